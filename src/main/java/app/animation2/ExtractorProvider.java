package app.animation2;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

/*
import bundles.BundleLists;

import codec.CodecEntry;
import codec.CodecFinder;

import collect.FrozenList;

import configured.ConfiguredExtractor;

import extractor.Extractor;
import extractor.ExtractorFactory;

import player.BooleanValue;
import player.BundleSerializable;
import player.MediaTimeline;

import util.Checks;
import util.Platform;
*/

import java.util.Map;

/**
 * One object serves several factory roles; `kind` only changes what fromBundle builds (4 gives a
 * BooleanValue, anything else a MediaTimeline.Snapshot).
 */
public final class ExtractorProvider implements Animations.AnimatorFactory {
    // The roles of BundleSerializable.Creator, ExtractorFactory and CodecFinder.Ranker (rank,
    // createExtractors, fromBundle, getExtractors below) are lambdas of ExoPlayer merged into
    // this class; nothing in the app makes them, and they use MediaCodecUtil's package-private
    // ScoreProvider, ExoPlayer's private bundle keys and an extractor whose ExoPlayer class can't
    // be told from its renamed name, so their text is kept out of the build.

    public final int kind;

    public ExtractorProvider(int kind) {
        this.kind = kind;
    }

    /*
    @Override
    public final int rank(Object obj) {
        CodecEntry decoderInfo = (CodecEntry) obj;
        String name = decoderInfo.name;
        // Codecs named OMX.google* or c2.android* rank first
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Below SDK 26 the raw MTK audio decoder ranks last at -1; every other codec gets the
        // neutral 0.
        return Platform.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new ConfiguredExtractor(0)};
    }

    @Override
    public final BundleSerializable fromBundle(Bundle bundle) {
        boolean isSeekable;
        switch (kind) {
            case 4: {
                // Stored field 0 must be exactly 0; a missing key reads as -1 and fails the check.
                Checks.checkArgument(bundle.getInt(BooleanValue.keyForField(0), -1) == 0);
                boolean hasValue = bundle.getBoolean(BooleanValue.keyForField(1), false);
                BooleanValue value;
                // Field 2 is read only when field 1 says a value is present; otherwise the
                // no-argument BooleanValue is returned.
                if (hasValue) {
                    isSeekable = bundle.getBoolean(BooleanValue.keyForField(2), false);
                    value = new BooleanValue(isSeekable);
                } else {
                    value = new BooleanValue();
                }
                return value;
            }
            default: {
                FrozenList segments = MediaTimeline.fromBundleList(MediaTimeline.Segment.CREATOR, BundleLists.getBundleList(bundle, MediaTimeline.keyForField(0)));
                FrozenList spans = MediaTimeline.fromBundleList(MediaTimeline.Span.CREATOR, BundleLists.getBundleList(bundle, MediaTimeline.keyForField(1)));
                int[] intArray = bundle.getIntArray(MediaTimeline.keyForField(2));
                if (intArray == null) {
                    // Without a stored order, fall back to the identity order
                    int i = segments.size;
                    // For 3 segments this yields {0, 1, 2}.
                    intArray = new int[i];
                    for (int i2 = 0; i2 < i; i2++) {
                        intArray[i2] = i2;
                    }
                }
                return new MediaTimeline.Snapshot(segments, spans, intArray);
            }
        }
    }
    */

    @Override
    public final Animator getAnimator() {
        // The start listener gets the animator so it can set values and duration just before each
        // start.
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new DecelerateInterpolator());
        viewAnimator.startListener = new ImageViewerCallback(viewAnimator);
        viewAnimator.addUpdateListener(new RecyclerViewUpdateListener(1, viewAnimator));
        return viewAnimator;
    }

    /**
     * Uri and map are ignored; every call returns a new array holding a new ConfiguredExtractor.
     */
    /*
    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }
    */
}
