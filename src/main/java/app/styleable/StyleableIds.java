/*
 * Five constant int arrays of attribute ids, grouped by name. Each is public static final, which
 * fixes the array reference while its elements stay writable.
 */
package app.styleable;

public final class StyleableIds {

    public final static int[] colorAttrs = new int[] {
            16842960,
            2130903224,
            2130903261,
            2130903264,
            2130903388,
            2130903519,
            2130903520,
            2130903521,
            2130903522
    };

    public final static int[] shapeAttrs = new int[] {
            16842755,
            16843245,
            2130903086,
            2130903486
    };

    public final static int[] paddingAttrs = new int[] {
            16844014,
            2130903040,
            2130903478,
            2130903692
    };

    public final static int[] iconAttrs = new int[] {
            2130903585
    };

    /**
     * 16842960 appears here and also in colorAttrs.
     */
    public final static int[] dimensionAttrs = new int[]{
            16842753,
            16842960
    };
}
