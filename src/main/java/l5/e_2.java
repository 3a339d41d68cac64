package l5;

import java.util.Iterator;

/**
 * A list of expressions: the iterator s gives their indexes, q the expression at an index.
 */
public interface e_2 {
    Iterator<Integer> s();

    o_2 q(int index);
}
