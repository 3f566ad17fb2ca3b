/*
 * Holds two check boxes. getRoot returns the parent of leftBox, which is null if that box has no
 * parent yet.
 */
package app.ui.holders;

import carbon.widget.CheckBox;

public final class CheckBoxPair implements w1.a_2 {
   public final CheckBox leftBox;
   public final CheckBox rightBox;

   public CheckBoxPair(CheckBox leftBox, CheckBox rightBox) {
      this.leftBox = leftBox;
      this.rightBox = rightBox;
   }

   @Override
   public android.view.View getRoot() {
      return (android.view.View) leftBox.getParent();
   }
}
