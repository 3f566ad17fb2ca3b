/*
 * Keeps an ordered list of transcoder entries and answers two queries over it: which transcoder
 * turns one resource class into another, and which target classes can be reached. Both
 * synchronized methods first handle the case where the resource already is the target type, then
 * scan the entries in insertion order.
 */
package app.bitmap.transcode;

import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;

public final class TranscoderRegistry {


    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public TranscoderEntry(Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass,
                                                                      Class<R> transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            // When the resource class is assignable to the target, for example GifDrawable asked
            // for as Drawable, a pass-through lambda returns the input unchanged.
            return (toc, options) -> (Resource) toc; // no public identity transcoder of this interface
        }
        for (TranscoderEntry<?, ?> transcoder : transcoders) {
            // An entry matches when it accepts a supertype of the resource and produces a subtype
            // of the target; the first match wins, so registration order decides between
            // overlapping entries.
            if (transcoder.fromClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(transcoder.toClass)) {

                return (ResourceTranscoder<Z, R>) transcoder.transcoder;
            }
        }
        // Reached when no entry matches, including when the list is empty.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to "
                + transcodeClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList classes = new ArrayList();
        // In the identity case only the target class itself is returned and the entries are not
        // consulted.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            classes.add(transcodeClass);
            return classes;
        }
        for (TranscoderEntry possibleEntry : transcoders) {
            if (possibleEntry.fromClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(possibleEntry.toClass)
                    && !classes.contains(possibleEntry.toClass)) {
                classes.add(possibleEntry.toClass);
            }
        }
        return classes;
    }

}
