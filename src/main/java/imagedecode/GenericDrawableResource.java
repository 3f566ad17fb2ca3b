/*
 * Wraps any drawable as a Glide resource with a rough size estimate and nothing to release.
 */
package imagedecode;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override // resource.LoadedResource
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Estimates 4 bytes per intrinsic pixel with a floor of 1. A drawable with no intrinsic
        // size reports -1, so width -1 and height 10 give -40, which is clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override // resource.LoadedResource
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // resource.LoadedResource
    public final void recycle() {
    }
}
