package imagedecode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.photo.glide.AnimatedDrawable;

import helpers.FileUtils;

import resource.LoadedResource;
import resource.Preparable;

/**
 * Base for drawable resources; the wrapped drawable is checked non-null on construction.
 */
public abstract class DrawableResource<T extends Drawable> implements LoadedResource, Preparable {
    public final T drawable;

    public DrawableResource(T t) {
        FileUtils.checkNotNull(t);
        this.drawable = t;
    }

    @Override // resource.LoadedResource
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        return constantState == null ? t : constantState.newDrawable();
    }

    @Override // resource.Preparable
    public void prepare() {
        T t = this.drawable;
        Bitmap bitmap;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else {
            if (!(t instanceof AnimatedDrawable)) {
                return;
            }
            bitmap = ((AnimatedDrawable) t).state.loader.bitmap;
        }
        bitmap.prepareToDraw();
    }
}
