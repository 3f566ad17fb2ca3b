/*
 * Holds two views. getRoot returns first itself, so second is reachable only through its field.
 */
package app.ui.holders;

import android.view.View;

public final class ViewPair implements w1.a_2 {
   public final View first;
   public final View second;

   public ViewPair(View first, View second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public android.view.View getRoot() {
      return first;
   }
}
