/*
 * Pairs ten positions with the stored integers 1 through 10, where INDEX_n carries n+1, and
 * converts integers back to positions.
 */
package launcher.settings;

public enum AppPosition {
    INDEX_0(1), INDEX_1(2),
    INDEX_2(3), INDEX_3(4),
    INDEX_4(5), INDEX_5(6),
    INDEX_6(7), INDEX_7(8),
    INDEX_8(9), INDEX_9(10);

    public final int value;

    AppPosition(int value) {
        this.value = value;
    }

    public static AppPosition[] all() {
        return new AppPosition[]{
                INDEX_0, INDEX_1, INDEX_2,
                INDEX_3, INDEX_4, INDEX_5,
                INDEX_6, INDEX_7, INDEX_8,
                INDEX_9
        };
    }

    public static AppPosition fromValue(int v) {
        for (AppPosition it : values()) {
            if (v == it.getValue()) {
                return it;
            }
        }
        // Any integer outside 1 to 10 falls back to INDEX_0, so a bad 0 or 11 reads the same as a
        // real 1.
        return INDEX_0;
    }

    public int getValue() {
        return value;
    }
}
