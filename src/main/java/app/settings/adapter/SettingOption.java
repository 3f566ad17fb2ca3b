package app.settings.adapter;

/** One choice of a settings list: the value stored, the text shown, and whether it is chosen. */
public final class SettingOption {
    public int value;
    public String title;
    public boolean selected;

    public SettingOption(int value, String title, boolean selected) {
        this.value = value;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "SettingOption(value=" + value + ", title=" + title + ", selected=" + selected + ")";
    }
}
