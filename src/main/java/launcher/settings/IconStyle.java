package launcher.settings;

/**
 * Declaration order does not follow the codes. TITLE_ALPHABET comes first with code 6, and code 3
 * is unused.
 */
public enum IconStyle {
    TITLE_ALPHABET(6),

    /**
     * Icons without changing the original icons.
     */
    ICO_ORIGINAL(1),

    /**
     * Icons without changing the original icons,
     * with the background color.
     */
    ICO_ORIGINAL_WITH_BG_COLOR(2),

    /**
     * White icons with the background color.
     */
    ICO_SPECIAL_WHITE_WITH_BG_COLOR(4),

    /**
     * White icons with the background transparent.
     */
    ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT(5),

    NONE(0);

    public final int value;

    IconStyle(int value) {
        this.value = value;
    }

    /**
     * Same order as the declarations, so TITLE_ALPHABET comes first.
     */
    public static IconStyle[] all() {
        return new IconStyle[]{
                TITLE_ALPHABET, ICO_ORIGINAL, ICO_ORIGINAL_WITH_BG_COLOR, ICO_SPECIAL_WHITE_WITH_BG_COLOR,
                ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT, NONE
        };
    }

    /**
     * Unknown codes map to NONE. For example, fromValue(3) returns NONE, and fromValue(2) returns
     * ICO_ORIGINAL_WITH_BG_COLOR.
     */
    public static IconStyle fromValue(int v) {
        for (IconStyle it : values()) {
            if (v == it.getValue()) {
                return it;
            }
        }

        return NONE;
    }

    public int getValue() {
        return value;
    }
}
