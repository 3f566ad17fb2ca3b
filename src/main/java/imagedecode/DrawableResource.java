/*
 * Base Glide resource that holds one non-null drawable. It hands each caller a copy made through
 * the drawable's constant state and, on initialization, prepares the backing bitmap for drawing
 * when one can be reached.
 */
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T t) {
        Preconditions.checkNotNull(t);
        this.drawable = t;
    }

    @Override // resource.LoadedResource
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // newDrawable gives each caller its own instance over shared state, so bounds set by one
        // view don't carry over to another; a drawable without constant state is returned as is.
        return constantState == null ? t : constantState.newDrawable();
    }

    @Override // engine.Initializable
    public void initialize() {
        T t = this.drawable;
        Bitmap bitmap;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else {
            // Only bitmap drawables and GIFs expose a bitmap here, and for a GIF it is the first
            // frame; any other drawable type is left untouched.
            if (!(t instanceof GifDrawable)) {
                return;
            }
            bitmap = ((GifDrawable) t).getFirstFrame();
        }
        bitmap.prepareToDraw();
    }
}
