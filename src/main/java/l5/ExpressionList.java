package l5;

import java.util.Iterator;

/**
 * A list of expressions: indexes gives their positions, get the expression at a position.
 */
public interface ExpressionList {
    /**
     * Read the list by passing each index this yields to get.
     */
    Iterator<Integer> indexes();

    ExpressionValue get(int index);
}
