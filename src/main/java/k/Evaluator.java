package k;

import app.scope.Scope;

import l5.ExpressionValue;

/**
 * Evaluates an expression in a variable scope.
 */
public interface Evaluator {
    /**
     * The result may be a TerminatingValue, which ends the evaluation of a list.
     */
    ExpressionValue evaluate(Scope scope, ExpressionValue expression);
}
