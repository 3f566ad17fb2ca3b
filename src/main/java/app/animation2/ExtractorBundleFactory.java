package app.animation2;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.animation.DecelerateInterpolator;

/*
import basic.BasicExtractor;

import events.EventDispatcher;

import extractor.Extractor;
import extractor.ExtractorFactory;

import player.BundleSerializable;
import player.MediaDetails;
import player.MediaEntry;
import player.MediaTimeline;

import reportjson.ReportParser;

import trackselect.TrackChooser;

import util.ValueConsumer;
*/

import java.io.IOException;
import java.util.Map;

/**
 * `kind` selects fromBundle's result: 3 builds a MediaEntry, 4 a MediaTimeline.Segment, and
 * anything else TrackChooser.Settings.
 */
public final class ExtractorBundleFactory implements Animations.AnimatorFactory {
    // The roles of BundleSerializable.Creator, ValueConsumer, ExtractorFactory and
    // ReportParser.ObjectReader (accept, createExtractors, fromBundle, readJson, getExtractors
    // below) are lambdas of ExoPlayer and Firebase's DataTransport merged into this class;
    // nothing in the app makes them, and they use ExoPlayer's private bundle keys and
    // constructors, DataTransport (not in the build) and a listener and an extractor whose classes
    // can't be told from their renamed names, so their text is kept out of the build.

    public final int kind;

    public ExtractorBundleFactory(int kind) {
        this.kind = kind;
    }

    /*
    @Override
    public final void accept(Object obj) {
        // obj must be an EventDispatcher.Listener; it is told it was disabled.
        EventDispatcher.Listener mediaRouteEventListener = (EventDispatcher.Listener) obj;
        mediaRouteEventListener.onDisabled();
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new BasicExtractor()};
    }

    @Override
    public final BundleSerializable fromBundle(Bundle bundle) {
        switch (kind) {
            case 3: {
                // A missing id becomes an empty string.
                String string = bundle.getString(MediaEntry.keyForField(0), "");
                string.getClass();
                Bundle bundle2 = bundle.getBundle(MediaEntry.keyForField(1));
                // Each nested bundle is optional; when one is absent the UNSET or EMPTY constant
                // is used instead of null.
                MediaEntry.LiveSettings liveSettings = bundle2 == null ? MediaEntry.LiveSettings.UNSET : (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(MediaEntry.keyForField(2));
                MediaDetails details = bundle3 == null ? MediaDetails.EMPTY : (MediaDetails) MediaDetails.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(MediaEntry.keyForField(3));
                // The clipping bundle is parsed by Clipping.CREATOR and the result is cast to
                // ClippingValues.
                MediaEntry.ClippingValues clipping = bundle4 == null ? MediaEntry.ClippingValues.UNSET : (MediaEntry.ClippingValues) MediaEntry.Clipping.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(MediaEntry.keyForField(4));
                // The third constructor argument is always null here.
                return new MediaEntry(string, clipping, null, liveSettings, details, bundle5 == null ? MediaEntry.Extras.EMPTY : (MediaEntry.Extras) MediaEntry.Extras.CREATOR.fromBundle(bundle5));
            }
            case 4: {
                MediaEntry entry;
                Bundle bundle6 = bundle.getBundle(MediaTimeline.Segment.keyForField(1));
                if (bundle6 != null) {
                    entry = (MediaEntry) MediaEntry.CREATOR.fromBundle(bundle6);
                } else {
                    entry = null;
                }
                // Missing time fields 2, 3, 4 and 10 default to Long.MIN_VALUE + 1
                // (-9223372036854775807).
                long j = bundle.getLong(MediaTimeline.Segment.keyForField(2), -9223372036854775807L);
                long j2 = bundle.getLong(MediaTimeline.Segment.keyForField(3), -9223372036854775807L);
                long j3 = bundle.getLong(MediaTimeline.Segment.keyForField(4), -9223372036854775807L);
                boolean z = bundle.getBoolean(MediaTimeline.Segment.keyForField(5), false);
                boolean z2 = bundle.getBoolean(MediaTimeline.Segment.keyForField(6), false);
                MediaEntry.LiveSettings liveSettings = null;
                Bundle bundle7 = bundle.getBundle(MediaTimeline.Segment.keyForField(7));
                if (bundle7 != null) {
                    liveSettings = (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(bundle7);
                }
                boolean z3 = bundle.getBoolean(MediaTimeline.Segment.keyForField(8), false);
                // Missing fields 9, 11, 12 and 13 default to 0.
                long j4 = bundle.getLong(MediaTimeline.Segment.keyForField(9), 0L);
                long j5 = bundle.getLong(MediaTimeline.Segment.keyForField(10), -9223372036854775807L);
                int i = bundle.getInt(MediaTimeline.Segment.keyForField(11), 0);
                int i2 = bundle.getInt(MediaTimeline.Segment.keyForField(12), 0);
                long j6 = bundle.getLong(MediaTimeline.Segment.keyForField(13), 0L);
                MediaTimeline.Segment segment = new MediaTimeline.Segment();
                // The uid is always DEFAULT_UID and the third argument is always null.
                segment.set(MediaTimeline.Segment.DEFAULT_UID, entry, null, j, j2, j3, z, z2, liveSettings, j4, j5, i, i2, j6);
                // isPlaceholder is not part of set() and is assigned separately afterwards.
                segment.isPlaceholder = z3;
                return segment;
            }
            default: {
                // The builder reads its fields straight from the bundle.
                TrackChooser.Settings.Builder builder = new TrackChooser.Settings.Builder(bundle);
                return new TrackChooser.Settings(builder);
            }
        }
    }
    */

    @Override
    public final Animator getAnimator() {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new DecelerateInterpolator());
        // Same wiring as the other factories; only the start and update listeners differ.
        viewAnimator.startListener = new TaggedTaskCallback(0, viewAnimator);
        viewAnimator.addUpdateListener(new SwitchingUpdateListener(0, viewAnimator));
        return viewAnimator;
    }

    /*
    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return ReportParser.parseObject(jsonReader);
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }
    */
}
