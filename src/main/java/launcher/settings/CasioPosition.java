/*
 * Pairs the four side positions with stored integers 1 to 4 and converts those integers back.
 */
package launcher.settings;

public enum CasioPosition {
    INDEX_TOP(1), INDEX_BOTTOM(2),
    INDEX_LEFT(3), INDEX_RIGHT(4);

    public final int value;

    CasioPosition(int value) {
        this.value = value;
    }

    public static CasioPosition[] all() {
        return new CasioPosition[]{
                INDEX_TOP, INDEX_BOTTOM, INDEX_LEFT, INDEX_RIGHT
        };
    }

    public static CasioPosition fromValue(int v) {
        for (CasioPosition it : values()) {
            if (v == it.getValue()) {
                return it;
            }
        }
        // Any integer outside 1 to 4, including 0, resolves to INDEX_TOP, so bad stored data reads
        // as the top position.
        return INDEX_TOP;
    }

    public int getValue() {
        return value;
    }
}
