/*
 * Lists widget kinds with text labels. APPS carries the label "APP", so a label need not match its
 * constant's name.
 */
package launcher.settings;

public enum WidgetType {
    NONE("NONE"), TIME("TIME"), APPS("APP");
    public final String label;

    WidgetType(String label) {
        this.label = label;
    }

    public static WidgetType[] all() {
        return new WidgetType[]{NONE, TIME, APPS};
    }

    public String getLabel() {
        return label;
    }
}
