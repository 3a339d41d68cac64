/*
 * Holds public static int arrays of fixed numeric values for other code to read by name; the class
 * has no behavior. Each array lists its values in ascending order, and its values fall into two
 * numeric ranges, with any from the smaller range listed first. Several values recur across
 * arrays, for example in attrsCommon, attrsCompound and attrsList.
 */
package ui.support;

public final class StyleableAttrs {
    /**
     * final fixes only the array reference; any caller can still overwrite elements, and the
     * change is visible to every reader of the field.
     */
    public static final int[] attrsCommon = new int[]{
            2130903095, 2130903097, 2130903098, 2130903200, 2130903201, 2130903202, 2130903203,
            2130903204, 2130903205, 2130903219, 2130903228, 2130903229, 2130903257, 2130903346, 2130903351, 2130903356,
            2130903357, 2130903359, 2130903369, 2130903379, 2130903469, 2130903484, 2130903524, 2130903529, 2130903530,
            2130903597, 2130903600, 2130903671, 2130903681
    };

    /**
     * attrsNative, attrsDisabled and attrsPopup each hold a single value, but they are still
     * arrays, so callers that expect an int[] can use them.
     */
    public static final int[] attrsNative = new int[]{
            16842931};

    public static final int[] attrsDisabled = new int[]{
            16843071};

    /**
     * The values this array shares with attrsCommon are separate copies, so editing one array
     * leaves the other unchanged.
     */
    public static final int[] attrsCompound = new int[]{
            2130903095, 2130903097, 2130903178, 2130903346, 2130903600, 2130903681};

    public static final int[] attrsSlider = new int[]{
            16842994, 2130903133, 2130903134, 2130903458, 2130903459, 2130903480, 2130903571,
            2130903572};

    public static final int[] attrsSwitch = new int[]{
            16843033, 2130903583, 2130903669, 2130903670};

    public static final int[] attrsButton = new int[]{
            16843074, 2130903666, 2130903667, 2130903668};

    public static final int[] attrsCardView = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] attrsFrame = new int[]{
            16842804, 2130903090, 2130903091, 2130903092, 2130903093, 2130903094, 2130903241,
            2130903242, 2130903243, 2130903244, 2130903246, 2130903247, 2130903248, 2130903249, 2130903327, 2130903330,
            2130903339, 2130903387, 2130903452, 2130903633, 2130903659};

    /**
     * A new value must be inserted at its sorted position, because every array here keeps its
     * values in ascending order.
     */
    public static final int[] attrsTextView = new int[]{
            16842839, 16842926, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
            2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903055,
            2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
            2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903089, 2130903112, 2130903126, 2130903127,
            2130903128, 2130903129, 2130903130, 2130903135, 2130903136, 2130903147, 2130903152, 2130903184, 2130903185,
            2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903194, 2130903212,
            2130903225, 2130903226, 2130903227, 2130903230, 2130903232, 2130903252, 2130903253, 2130903254, 2130903255,
            2130903256, 2130903356, 2130903368, 2130903454, 2130903455, 2130903456, 2130903457, 2130903460, 2130903461,
            2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903493, 2130903494,
            2130903495, 2130903523, 2130903525, 2130903533, 2130903534, 2130903535, 2130903536, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903580, 2130903581, 2130903604, 2130903644, 2130903645, 2130903646, 2130903647,
            2130903649, 2130903650, 2130903651, 2130903652, 2130903655, 2130903656, 2130903683, 2130903684, 2130903685,
            2130903686, 2130903694, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
            2130903703, 2130903704, 2130903705
    };

    public static final int[] attrsPopup = new int[]{
            2130903081};

    public static final int[] attrsLabel = new int[]{
            16843015, 2130903131, 2130903137, 2130903138};

    public static final int[] attrsTab = new int[]{
            2130903087, 2130903088, 2130903102, 2130903183, 2130903245, 2130903342, 2130903579,
            2130903662};

    public static final int[] attrsImage = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903229, 2130903231, 2130903476,
            2130903568};

    public static final int[] attrsRadio = new int[]{
            16843436, 16843437};

    public static final int[] attrsRating = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] attrsLayout = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130903054, 2130903074, 2130903075, 2130903083,
            2130903199, 2130903365, 2130903366, 2130903487, 2130903566, 2130903687};

    public static final int[] attrsMenu = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903527,
            2130903595
    };

    public static final int[] attrsDrawer = new int[]{
            16843126, 16843465, 2130903488};

    /**
     * attrsBadge and attrsRadio each hold exactly two values.
     */
    public static final int[] attrsBadge = new int[]{2130903489, 2130903492};

    public static final int[] attrsChip = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130903171, 2130903195, 2130903223,
            2130903343, 2130903367, 2130903389, 2130903531, 2130903532, 2130903560, 2130903561, 2130903596, 2130903601,
            2130903695
    };

    public static final int[] attrsToolbar = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130903524};

    public static final int[] attrsSearch = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903330, 2130903339, 2130903633, 2130903659
    };

    public static final int[] attrsList = new int[]{
            16842927, 16843072, 2130903132, 2130903179, 2130903180, 2130903200, 2130903201,
            2130903202, 2130903203, 2130903204, 2130903205, 2130903469, 2130903470, 2130903474, 2130903477, 2130903482,
            2130903483, 2130903524, 2130903597, 2130903598, 2130903599, 2130903671, 2130903673, 2130903674, 2130903675,
            2130903676, 2130903677, 2130903678, 2130903679, 2130903680
    };

    public static final int[] attrsProgress = new int[]{
            16842752, 16842970, 2130903490, 2130903491, 2130903661
    };

    public static final int[] attrsSpinner = new int[]{
            16842964, 2130903099, 2130903100};

    public static final int[] attrsScroll = new int[]{
            16842960, 16842994, 16842995};

    /**
     * The constructor only calls super; instances carry no state, since every field is static.
     */
    public StyleableAttrs() {
        super();
    }

}
