/*
 * Keeps references to a container, an icon and a content view. Note that the constructor takes the
 * icon before the content, and getRoot returns the container.
 */
package app.ui.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ContainerImageView implements w1.a_2 {
   public final ViewGroup container;
   public final View content;
   public final ImageView icon;

   public ContainerImageView(ViewGroup container, ImageView icon, View content) {
      this.container = container;
      this.icon = icon;
      this.content = content;
   }

   @Override
   public android.view.View getRoot() {
      return container;
   }
}
