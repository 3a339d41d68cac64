package l5;

/**
 * A value of the expression interpreter; UNDEFINED is the result of evaluating nothing.
 */
public interface ExpressionValue {
    /**
     * A single anonymous instance without equals, so detect it with ==.
     */
    ExpressionValue UNDEFINED = new ExpressionValue() {
    };
}
