package app.ui.holders;

import android.view.View;

/**
 * Row views of the selected volume item: the container, the thumbnail and the duration view.
 */
public final class ContainerImageView {
    public final View container;
    public final View icon;
    public final View content;

    public ContainerImageView(View container, View icon, View content) {
        this.container = container;
        this.icon = icon;
        this.content = content;
    }
}
