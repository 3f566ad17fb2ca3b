/*
 * Glide resource that wraps an animated drawable whose state holds a GIF frame loader. Its size is
 * the decoder's byte size plus the first frame's size, and initialize prepares the first frame for
 * drawing. recycle tears the loader down: it stops the drawable, drops the callbacks and returns
 * the first frame to the bitmap pool. It then clears the three frame targets and the decoder and
 * sets the recycled, running and cleared flags.
 */
package app.photo.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

import imagedecode.DrawableResource;

/**
 * Resource holding an {@link AnimatedDrawable}; recycling it releases the
 * frame loader's first frame, targets and decoder.
 */
public final class GifDrawableResource
        extends DrawableResource<AnimatedDrawable> {
    public GifDrawableResource(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        GifFrameLoader loader = drawable.state.frameLoader;
        return loader.decoder.getByteSize() + loader.firstFrameSize;
    }

    @Override
    public final Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public final void initialize() {
        // Needs the first frame to be present, so it must run before recycle, which nulls the
        // frame.
        drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        AnimatedDrawable drawable = this.drawable;
        drawable.stop();
        drawable.isRecycled = true;
        GifFrameLoader loader = drawable.state.frameLoader;
        loader.callbacks.clear();
        Bitmap firstFrame = loader.firstFrame;
        if (firstFrame != null) {
            // The first frame goes back to the pool and the field is nulled, so a second recycle
            // does not return it to the pool twice.
            loader.bitmapPool.put(firstFrame);
            loader.firstFrame = null;
        }
        loader.running = false;
        GifFrameLoader.FrameTarget currentTarget = loader.currentTarget;
        RequestManager requestManager = loader.requestManager;
        if (currentTarget != null) {
            // Each target is cleared through the loader's request manager and then nulled, so each
            // target is cleared at most once.
            requestManager.clear(currentTarget);
            loader.currentTarget = null;
        }
        GifFrameLoader.FrameTarget nextTarget = loader.nextTarget;
        if (nextTarget != null) {
            requestManager.clear(nextTarget);
            loader.nextTarget = null;
        }
        GifFrameLoader.FrameTarget pendingTarget = loader.pendingTarget;
        if (pendingTarget != null) {
            requestManager.clear(pendingTarget);
            loader.pendingTarget = null;
        }
        // The decoder is cleared last, after all three targets have been cleared.
        loader.decoder.clear();
        loader.cleared = true;
    }
}
