/*
 * Pairs a floating action button with its label. getRoot returns the button's parent, which is
 * null if the button has none.
 */
package app.ui.holders;

import carbon.widget.FloatingActionButton;
import carbon.widget.Label;

public final class FabLabHolder implements w1.a_2 {
   public final FloatingActionButton fab;
   public final Label label;

   public FabLabHolder(FloatingActionButton fab, Label label) {
      this.fab = fab;
      this.label = label;
   }

   @Override
   public android.view.View getRoot() {
      return (android.view.View) fab.getParent();
   }
}
