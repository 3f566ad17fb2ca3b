package app.ui.holders;

import android.view.View;
import android.widget.TextView;

/**
 * Row views of an unselected volume item: the container, the thumbnail and the duration text.
 */
public final class ContainerImageText {
    public final View container;
    public final View icon;
    public final TextView title;

    public ContainerImageText(View container, View icon, TextView title) {
        this.container = container;
        this.icon = icon;
        this.title = title;
    }
}
