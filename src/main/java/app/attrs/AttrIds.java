/*
 * Holds one fixed public array of integer attribute identifiers, kept as a plain table.
 */
package app.attrs;

public final class AttrIds {
    public static final int[] ATTRS = {16842948, 16842993, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284,
            2130903390, 2130903537, 2130903578, 2130903584};
}
