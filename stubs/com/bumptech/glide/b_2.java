// Alias: stands for com.bumptech.glide.Glide (glide): f is Glide.with(Context), and the instance it
// hands back is that context's RequestManager, whose load(Object) is l.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private final RequestManager requestManager;

    private b_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** Glide.with(Context) */
    public static b_2 f(Context context) {
        return new b_2(Glide.with(context));
    }

    /** RequestManager.load(Object) */
    public n_2 l(Object model) {
        return new n_2(requestManager.load(model));
    }
}
