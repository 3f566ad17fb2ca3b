package app.animation2;

import android.animation.Animator;
import android.os.Bundle;
import android.util.JsonReader;

/*
import config.EncoderRegistry;
import config.EncoderSetup;
*/
import easing.EaseInterpolator;
/*
import player.Bundled;
import player.MediaEntry;
import player.TrackInfo;
import reportjson.ReportJsonTransform;
*/

import java.io.IOException;

/*
import source.MediaTrackGroup;
*/

/**
 * Kind only matters in fromBundle. The other methods ignore it.
 */
public final class AnimatorFactory implements Animations.AnimatorSupplier {
    // The roles of Bundled.Factory, EncoderSetup.Configurator and ReportJsonTransform.ObjectParser
    // (configure, parse, fromBundle below) are lambdas of ExoPlayer and Firebase's DataTransport
    // merged into this class; nothing in the app makes them, and they use Firebase's encoders and
    // DataTransport (neither in the build) and ExoPlayer's private bundle keys, so their text is
    // kept out of the build.
    public final int kind;

    public AnimatorFactory(int kind) {
        this.kind = kind;
    }

    /*
    @Override
    public final void configure(EncoderRegistry type) {}

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parseEntry(jsonReader);
    }

    @Override
    public final Bundled fromBundle(Bundle bundle) {
        switch (this.kind) {
            // Default is listed first, so every kind except 2 builds a TrackInfo.Group.
            default:
                MediaTrackGroup mediaTrackGroup = (MediaTrackGroup) MediaTrackGroup.CREATOR.fromBundle(bundle.getBundle(TrackInfo.Group.keyForField(0)));
                int[] adaptiveSupport = bundle.getIntArray(TrackInfo.Group.keyForField(1));
                int[] trackPlaybackSpeeds = adaptiveSupport;
                // Missing arrays are replaced by zero-filled ones sized to the group, so there is
                // always one entry per track.
                if (adaptiveSupport == null) {
                    trackPlaybackSpeeds = new int[mediaTrackGroup.length];
                }
                boolean[] supportedFormats = bundle.getBooleanArray(TrackInfo.Group.keyForField(3));
                boolean[] trackSupport = supportedFormats;
                if (supportedFormats == null) {
                    trackSupport = new boolean[mediaTrackGroup.length];
                }
                // A missing flag defaults to false.
                return new TrackInfo.Group(mediaTrackGroup, bundle.getBoolean(TrackInfo.Group.keyForField(4), false), trackPlaybackSpeeds, trackSupport);
            case 2:
                // Absent fields fall back to Long.MIN_VALUE + 1 for the three longs and
                // -Float.MAX_VALUE for the two floats.
                return new MediaEntry.LiveSettings(bundle.getLong(MediaEntry.LiveSettings.keyForField(0), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(1), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(2), -9223372036854775807L), bundle.getFloat(MediaEntry.LiveSettings.keyForField(3), -3.4028235E38f), bundle.getFloat(MediaEntry.LiveSettings.keyForField(4), -3.4028235E38f));
        }
    }
    */

    @Override
    public final Animator getAnimator() {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new EaseInterpolator());
        // Both listeners are bound to this new animator, so each call returns an independent
        // instance.
        viewAnimator.startListener = new SourceCallback(viewAnimator);
        viewAnimator.addUpdateListener(new AlphaUpdateListener(0, viewAnimator));
        return viewAnimator;
    }
}
