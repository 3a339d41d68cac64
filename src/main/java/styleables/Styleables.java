package styleables;

/** Attribute resource ids of two styleables. */
public final class Styleables {
    /**
     * Attribute resource ids of the two styleables, in index order.
     */
    public static final int[] SMALL_ATTR_IDS = {2130903385, 2130903591};
    public static final int[] DRAWER_ARROW_ATTR_IDS = {16842931, 2130903391, 2130903392, 2130903393, 2130903437, 2130903446, 2130903447};
}
