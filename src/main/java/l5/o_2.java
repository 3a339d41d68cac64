package l5;

/**
 * A value of the expression interpreter; d_4 is the result of evaluating nothing.
 */
public interface o_2 {
    o_2 d_4 = new o_2() {
    };
}
