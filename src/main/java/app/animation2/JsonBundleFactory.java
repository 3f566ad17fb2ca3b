package app.animation2;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.animation.DecelerateInterpolator;

/*
import arrays.ArrayFactory;

import events.EventDispatcher;

import files.FileEntry;

import player.BundleSerializable;
import player.MediaEntry;

import reportjson.ReportParser;

import tags.FrameReader;

import trackselect.TrackChooser;

import util.Checks;
import util.ValueConsumer;
*/

import java.io.IOException;

public final class JsonBundleFactory implements Animations.AnimatorFactory, java.util.function.IntFunction<Object>,
        com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate {
    // ArrayFactory is java.util.function.IntFunction and FrameReader.FramePredicate is ExoPlayer's
    // Id3Decoder.FramePredicate. The roles of BundleSerializable.Creator, ValueConsumer and
    // ReportParser.ObjectReader (accept, readJson, fromBundle below) are lambdas of ExoPlayer and
    // Firebase's DataTransport merged into this class; nothing in the app makes them, and they read
    // ExoPlayer's private bundle keys and constructors, DataTransport (not in the build) and a
    // listener whose library can't be told from its name, so their text is kept out of the build.

    public final int kind;

    public JsonBundleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int i) {
        carbon.widget.c_2.c_3[] result;

        switch (kind) {
            default: {
                result = new carbon.widget.c_2.c_3[i];
            }
        }
        return result;
    }

    /*
    @Override
    public final void accept(Object obj) {
        EventDispatcher.Listener mediaRouteEventListener = (EventDispatcher.Listener) obj;
        // obj must be an EventDispatcher.Listener; it is told it was enabled.
        mediaRouteEventListener.onEnabled();
    }
    */

    @Override
    public final boolean evaluate(int majorVersion, int a, int b, int c, int d) {
        // COMM or MLLT; in version 2 only the first three characters are compared
        if (a != 67 || b != 79 || c != 77 || (d != 77 && majorVersion != 2)) {
            return a == 77 && b == 76 && c == 76 && (d == 84 || majorVersion == 2);
        }
        return true;
    }

    /*
    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        byte[] bArr = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP; malformed input throws IllegalArgumentException.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    if (decode == null) {
                        throw new NullPointerException("Null contents");
                    }
                    bArr = decode;
                }
            } else {
                str = jsonReader.nextString();
                if (str == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // Collects every missing name. When both are absent the message ends with " filename
        // contents".
        String str2 = str == null ? " filename" : "";
        if (bArr == null) {
            str2 = str2.concat(" contents");
        }
        if (str2.isEmpty()) {
            return new FileEntry(str, bArr);
        }
        throw new IllegalStateException("Missing required properties:".concat(str2));
    }

    @Override
    public final BundleSerializable fromBundle(Bundle bundle) {
        switch (kind) {
            case 4: {
                MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
                long j = bundle.getLong(MediaEntry.Clipping.keyForField(0), 0L);
                // Start must be non-negative.
                Checks.checkArgument(j >= 0);
                builder.startPosition = j;
                long j2 = bundle.getLong(MediaEntry.Clipping.keyForField(1), Long.MIN_VALUE);
                // End may be Long.MIN_VALUE, its default when absent, or any non-negative value.
                Checks.checkArgument(j2 == Long.MIN_VALUE || j2 >= 0);
                builder.endPosition = j2;
                builder.relativeToLive = bundle.getBoolean(MediaEntry.Clipping.keyForField(2), false);
                builder.relativeToDefault = bundle.getBoolean(MediaEntry.Clipping.keyForField(3), false);
                builder.keyFrameStart = bundle.getBoolean(MediaEntry.Clipping.keyForField(4), false);
                return new MediaEntry.ClippingValues(builder);
            }
            default: {
                int i2 = bundle.getInt(TrackChooser.Choice.keyForField(0), -1);
                int[] intArray = bundle.getIntArray(TrackChooser.Choice.keyForField(1));
                int i3 = bundle.getInt(TrackChooser.Choice.keyForField(2), -1);
                // Both indices must be present and non-negative.
                Checks.checkArgument(i2 >= 0 && i3 >= 0);
                // A missing int array throws NullPointerException here.
                intArray.getClass();
                return new TrackChooser.Choice(i2, i3, intArray);
            }
        }
    }
    */

    @Override
    public final Animator getAnimator() {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new DecelerateInterpolator());
        // The start listener gets the animator so it can set values and duration just before each
        // start.
        viewAnimator.startListener = new CrashReportCallback(0, viewAnimator);
        viewAnimator.addUpdateListener(new AlphaScaleUpdateListener(0, viewAnimator));
        return viewAnimator;
    }
}
