package l5;

/**
 * A result that ends the evaluation of a list of expressions.
 */
public interface TerminatingValue extends ExpressionValue {
}
