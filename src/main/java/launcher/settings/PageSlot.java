/*
 * Names three horizontal page slots whose values 0, 1 and 2 follow their left-to-right order.
 */
package launcher.settings;

public enum PageSlot {
    LEFT_VIEW(0), CENTER_VIEW(1), RIGHT_VIEW(2);
    public final int value;

    PageSlot(int value) {
        this.value = value;
    }

    public static PageSlot[] all() {
        return new PageSlot[]{LEFT_VIEW, CENTER_VIEW, RIGHT_VIEW};
    }
}
