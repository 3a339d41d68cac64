/*
 * Holds five public static int arrays of attribute ids and has no behaviour. The entries are
 * literal values, so changing one alters the ids that every user of that array receives.
 */
package app.ui.styles;

// Styleable attribute id arrays
public final class StyleableIds {

    public static final int[] themeAttrs = {16843173, 16843551, 2130903082};

    public static final int[] sliderAttrs = {
            2130903331, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337,
    };

    public static final int[] layoutAttrs = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903329, 2130903338, 2130903339,
            2130903340, 2130903691,
    };

    public static final int[] colorAttrs = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051,
    };

    /**
     * Its first id is also the first entry of themeAttrs.
     */
    public static final int[] paddingAttrs = {16843173, 16844052};
}
