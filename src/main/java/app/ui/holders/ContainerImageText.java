/*
 * Groups a container view with an icon and a title and keeps a direct reference to each. getRoot
 * returns the container itself.
 */
package app.ui.holders;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ContainerImageText implements w1.a_2 {
   public final ViewGroup container;
   public final ImageView icon;
   public final TextView title;

   public ContainerImageText(ViewGroup container, ImageView icon, TextView title) {
      this.container = container;
      this.icon = icon;
      this.title = title;
   }

   @Override
   public android.view.View getRoot() {
      return container;
   }
}
