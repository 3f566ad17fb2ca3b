/*
 * Lets a bitmap transformation be used on an animated GIF drawable. transform takes the drawable's
 * first frame, wraps it in a pooled BitmapResource, runs the wrapped transformation on it and
 * hands both the transformation and the resulting frame to the drawable. It then returns the
 * original resource. The disk cache key, equality and hash all come from the wrapped
 * transformation alone, so two instances wrapping equal transformations count as the same.
 */
package app.photo.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.util.Preconditions;

/**
 * Applies a bitmap transformation to the first frame of an {@link GifDrawable}
 * and passes the transformation with the transformed frame to the drawable's frame loader.
 */
public final class GifFrameTransformation implements Transformation<GifDrawable> {
    /**
     * The bitmap transformation whose result, equality, hash and cache key this class reuses; it
     * is checked to be non-null in the constructor.
     */
    public final Transformation<Bitmap> wrappedTransformation;

    public GifFrameTransformation(Transformation<Bitmap> wrappedTransformation) {
        Preconditions.checkNotNull(wrappedTransformation);
        this.wrappedTransformation = wrappedTransformation;
    }

    @Override
    public final Resource transform(android.content.Context context,
                                    Resource resource, int outWidth,
                                    int outHeight) {
        // The resource is cast without a check, so it must hold a GifDrawable.
        GifDrawable drawable = (GifDrawable) resource.get();
        // Pool from the Glide singleton for this context; it backs the BitmapResource so that the
        // resource can be recycled into it.
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();

        BitmapResource outResource = new BitmapResource(firstFrame, pool);
        Transformation<Bitmap> transformation = this.wrappedTransformation;

        // Transform the first frame.
        Resource transformed = transformation.transform(context, outResource, outWidth, outHeight);
        // Recycle the copy unless the transformation handed it back.
        if (!outResource.equals(transformed)) {
            outResource.recycle();
        }

        Bitmap transformedFrame = (Bitmap) transformed.get();

        // The drawable receives the transformation itself along with the transformed frame, not
        // only the frame.
        drawable.setFrameTransformation(transformation, transformedFrame);

        // Returns the same resource: the change is stored inside the drawable rather than in a new
        // resource.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the wrapped transformation writes to the digest, so the key is the same as that of
        // the bare bitmap transformation.
        wrappedTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) object;
            return wrappedTransformation.equals(other.wrappedTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return wrappedTransformation.hashCode();
    }
}
