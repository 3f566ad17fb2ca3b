package app.settings.adapter;

/** One choice of a settings list: the value stored, the text shown, and whether it is chosen. */
public final class SettingOption {
    public int value;
    public String label;
    public boolean selected;

    public SettingOption(int value, String label, boolean selected) {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "SettingOption(value=" + value + ", label=" + label + ", selected=" + selected + ")";
    }
}
