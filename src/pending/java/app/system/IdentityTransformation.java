package app.system;

import cache.CachedResource;

import imaging.ImageTransform;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged; it holds no state, so one shared instance is enough.
 */
public final class IdentityTransformation<T> implements ImageTransform<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public final CachedResource transform(com.bumptech.glide.h_2 context,
                                         CachedResource resource,
                                         int width, int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {}
}
