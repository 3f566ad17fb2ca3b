/*
 * Restores state from a Bundle according to type: type 4 rebuilds a Rating subclass from its
 * stored rating-type tag, and any other type rebuilds a TrackGroupArray from a parcelable list. It
 * also acts as a small adapter for a component registrar, a cursor step and a view event.
 */
package viewholder;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.q_2;

import com.google.firebase.components.ComponentRegistrar;

import display.ScreenSizeProvider;

import java.util.ArrayList;
import java.util.List;

import media.BundleLists;
import media.Checks;
import media.MediaPicker;

import playback.HeartRating;
import playback.PercentageRating;
import playback.PlaybackContract;
import playback.Rating;
import playback.RecorderListener;
import playback.StarRating;
import playback.ThumbRating;

import storage.EventStore;

import tracks.TrackGroup;
import tracks.TrackGroupArray;

public final class BundleStateCreator implements Creator, EventStore.Function, MediaPicker.PickCallback, RecorderListener.Factory, ScreenSizeProvider {
    /**
     * Chooses the fromBundle branch; apply, release and getComponents ignore it.
     */
    public final int type;

    public BundleStateCreator(int type) {
        this.type = type;
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final RecorderListener fromBundle(Bundle bundle) {
        Rating rating;
        int i = this.type;
        TrackGroupArray trackGroups = null;
        boolean fallback = false;
        switch (i) {
            case 4:
                // Integer.toString(0, 36) is the key "0"; a missing tag reads as -1 and ends in
                // the Unknown RatingType exception.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                // Tags map 0 to HeartRating, 1 to PercentageRating, 2 to StarRating and 3 to
                // ThumbRating.
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                // Each subtype re-checks its own stored tag, so a bundle whose
                                // field-0 value disagrees fails checkArgument.
                                Checks.checkArgument(bundle.getInt(ThumbRating.keyForField(0), -1) == 3);
                                // When the field-1 flag is false, the no-arg ThumbRating is built
                                // and field 2 is never read.
                                if (bundle.getBoolean(ThumbRating.keyForField(1), false)) {
                                    rating = new ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false));
                                } else {
                                    rating = new ThumbRating();
                                }
                            } else {
                                throw new IllegalArgumentException(q_2.a("Unknown RatingType: ", ratingType));
                            }
                        } else {
                            rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        // The ternary reduces to the plain equality check, since fallback stays
                        // false.
                        Checks.checkArgument(bundle.getInt(PercentageRating.keyForField(0), -1) == 1 ? true : fallback);
                        float percent = bundle.getFloat(PercentageRating.keyForField(1), -1.0f);
                        // -1.0f, which is also the default when the key is absent, selects the
                        // no-arg constructor; any other value, for example 0.5f, goes to
                        // PercentageRating(float).
                        if (percent == -1.0f) {
                            rating = new PercentageRating();
                        } else {
                            rating = new PercentageRating(percent);
                        }
                    }
                } else {
                    rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            default:
                TrackGroupArray emptyArray = TrackGroupArray.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // An absent list yields an empty TrackGroupArray instead of failing.
                if (parcelableArrayList == null) {
                    trackGroups = new TrackGroupArray();
                } else {
                    trackGroups = new TrackGroupArray((TrackGroup[]) BundleLists.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
                }
                return trackGroups;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Advances the cursor and reports, as a Boolean, whether a next row existed.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public final void release(Object obj) {
        ((PlaybackContract.PlaybackView) obj).notifyEvent();
    }
}
