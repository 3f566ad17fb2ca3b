/*
 * Converts a resource of type Z into type R under given Options.
 */
package app.bitmap.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toc, Options options);
}
