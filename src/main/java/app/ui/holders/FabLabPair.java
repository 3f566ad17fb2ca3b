/*
 * Holds a floating action button and its label. getRoot returns the button's parent, which is null
 * until the button is attached.
 */
package app.ui.holders;

import carbon.widget.FloatingActionButton;
import carbon.widget.Label;

public final class FabLabPair implements w1.a_2 {
   public final FloatingActionButton fab;
   public final Label label;

   public FabLabPair(FloatingActionButton fab, Label label) {
      this.fab = fab;
      this.label = label;
   }

   @Override
   public android.view.View getRoot() {
      return (android.view.View) fab.getParent();
   }
}
