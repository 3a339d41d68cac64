package k;

import app.scope.Scope;

import l5.o_2;

/**
 * Evaluates an expression in a variable scope.
 */
public interface w_2 {
    o_2 x(Scope scope, o_2 expression);
}
