/*
 * Maps seven indices to the stored integers 1 through 7, with INDEX_F7_n carrying n+1.
 */
package launcher.settings;

public enum F7Index {
    INDEX_F7_0(1), INDEX_F7_1(2),
    INDEX_F7_2(3), INDEX_F7_3(4),
    INDEX_F7_4(5), INDEX_F7_5(6),
    INDEX_F7_6(7);

    public final int value;

    F7Index(int value) {
        this.value = value;
    }

    public static F7Index[] all() {
        return new F7Index[]{
                INDEX_F7_0, INDEX_F7_1, INDEX_F7_2,
                INDEX_F7_3, INDEX_F7_4,
                INDEX_F7_5, INDEX_F7_6
        };
    }

    public static F7Index fromValue(int v) {
        for (F7Index it : values()) {
            if (v == it.getValue()) {
                return it;
            }
        }
        // Codes outside 1 to 7 fall back to INDEX_F7_0, which also owns code 1, so a miss looks
        // the same as a real first index.
        return INDEX_F7_0;
    }

    public int getValue() {
        return value;
    }
}
