/*
 * Sends a Drawable resource to one of two injected transcoders according to its runtime type. A
 * BitmapDrawable's bitmap is wrapped in a BitmapResource backed by the pool and handed to
 * bitmapTranscoder. A GifDrawable's original resource goes to gifTranscoder, and any other
 * drawable yields null. The fields are held as Object and cast only at the point of use, so the
 * constructor accepts any arguments.
 */
package app.bitmap.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.lu0;
import com.google.android.gms.internal.ads.yk2;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableTranscoder implements ResourceTranscoder, lu0 {

    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public DrawableTranscoder(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder) {
        this.bitmapPool=bitmapPool;
        this.bitmapTranscoder=bitmapTranscoder;
        this.gifTranscoder=gifTranscoder;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resource result;
        Resource transcoded;
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped again so the bitmap transcoder receives a Resource holding a
            // Bitmap rather than the drawable; the incoming drawable resource is not recycled in
            // this branch.
            transcoded = ((ResourceTranscoder) this.bitmapTranscoder).transcode(
                    BitmapResource.obtain(
                            ((BitmapDrawable) drawable).getBitmap(),
                            (BitmapPool) this.bitmapPool),
                    options);
            result = transcoded;
        } else if (drawable instanceof GifDrawable) {
            // The GIF transcoder gets the incoming resource unchanged, so it must accept a
            // resource whose get() returns a GifDrawable.
            transcoded = ((ResourceTranscoder) this.gifTranscoder)
                    .transcode(resource,
                            options);
            result = transcoded;
        } else result = null;
        return result;
    }

    @Override
    public final void f_5(Object o) {
        // the second constructor argument also serves as the ads listener
        e3_2 listener = (e3_2) this.bitmapTranscoder;
        ((yk2) o)
                .t(listener);
    }

}
