/*
 * Holds two image views. getRoot returns the parent of leftImage, which is null if that image has
 * not been added to a parent.
 */
package app.ui.holders;

import carbon.widget.ImageView;

public final class ImageViewPair implements w1.a_2 {
   public final ImageView leftImage;
   public final ImageView rightImage;

   public ImageViewPair(ImageView leftImage, ImageView rightImage) {
      this.leftImage = leftImage;
      this.rightImage = rightImage;
   }

   @Override
   public android.view.View getRoot() {
      return (android.view.View) leftImage.getParent();
   }
}
