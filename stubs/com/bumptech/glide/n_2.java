// Alias: stands for com.bumptech.glide.RequestBuilder<Drawable> (glide); b is centerCrop, j is
// placeholder(int), y is into(ImageView). Each call hands on to the builder it wraps.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class n_2 {
    private RequestBuilder<Drawable> builder;

    n_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** centerCrop() */
    public n_2 b() {
        builder = builder.centerCrop();
        return this;
    }

    /** placeholder(int) */
    public n_2 j(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    /** into(ImageView) */
    public void y(ImageView view) {
        builder.into(view);
    }
}
