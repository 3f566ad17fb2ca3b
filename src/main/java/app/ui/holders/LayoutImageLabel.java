/*
 * Keeps a linear layout together with an icon and a label. The constructor takes the layout first,
 * and getRoot returns that layout.
 */
package app.ui.holders;

import carbon.widget.ImageView;
import carbon.widget.Label;
import carbon.widget.LinearLayout;

public final class LayoutImageLabel implements w1.a_2 {
   public final ImageView icon;
   public final Label label;
   public final LinearLayout layout;

   public LayoutImageLabel(LinearLayout layout, ImageView icon, Label label) {
      this.layout = layout;
      this.icon = icon;
      this.label = label;
   }

   @Override
   public android.view.View getRoot() {
      return layout;
   }
}
