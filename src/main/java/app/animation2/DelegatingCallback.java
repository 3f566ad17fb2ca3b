package app.animation2;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import carbon.widget.ProgressView;
import carbon.widget.c_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.divider.ListDividerDecoration;

/*
import attrs.PlaybackAttributes;

import observe.Observable;
import observe.Observer;
import observe.PendingObservable;

import player.PlaybackContract;

import relay.FilteringObserver;

import report.DropRecord;

import store.EventStore;

import util.MediaPicker;
*/

import java.util.ArrayList;
import java.util.List;

/**
 * What `target` holds depends on which interface method is called; each method casts it to the
 * type it needs.
 */
public final class DelegatingCallback implements AnimationStarter, Observer, ListDividerDecoration.PositionFilter {
    // The roles of EventStore.CursorFunction, MediaPicker.PickCallback and Observable (apply,
    // applyTo, addObserver below) are lambdas of Firebase's DataTransport store and of ExoPlayer
    // merged into this class; nothing in the app makes them, and they use DataTransport's event
    // store (not in the build), a Player.Listener member and an observer relay that can't be told
    // from their renamed names, so their text is kept out of the build.

    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public final boolean isDividerAt(int position) {
        List messages = (ArrayList) target;
        // The first test keeps position + 1 in range. The last position, an empty list, or a
        // neighbour that isn't a c_2.c_3 gives no divider.
        if (position >= messages.size() - 1
                || !(messages.get(position) instanceof c_2.c_3)
                || !(messages.get(position + 1) instanceof c_2.c_3)) {
            return false;
        }
        return ((c_2.c_3) messages.get(position)).x != ((c_2.c_3) messages.get(position + 1)).x;
    }

    /*
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) target;
        Cursor cursor = (Cursor) obj;
        // getClass() throws NullPointerException when target is null.
        eventStore.getClass();
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String detail = cursor.getString(1);
            // Every remaining row is recorded as dropped with MESSAGE_TOO_OLD. Column 0 is the int
            // id and column 1 is the detail.
            eventStore.recordDropped(i, DropRecord.Reason.MESSAGE_TOO_OLD, detail);
        }
        return null;
    }

    @Override
    public final void applyTo(Object playbackView) {
        PlaybackAttributes attributes = (PlaybackAttributes) target;
        ((PlaybackContract.PlaybackView) playbackView).onAttributesChanged(attributes);
    }
    */

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = (ViewAnimator) target;
        ProgressView progressBarView = (ProgressView) viewAnimator.view;
        float barWidth = progressBarView.getBarWidth();
        // Shrinks the bar from its current width to 0 at 100 ms per unit. Width 3 gives 300 ms,
        // and width 0 gives a zero-length run.
        viewAnimator.setFloatValues(barWidth, 0.0f);
        viewAnimator.setDuration((long) (barWidth * 100.0f));
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = (Function1) target;
        // Fails before invoking when target is null.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /*
    @Override
    public final void addObserver(Observer observer) {
        FilteringObserver filteringObserver = (FilteringObserver) target;
        // The pending list and the delegate are both updated under the observer's lock. The
        // observer always reaches the delegate, whether or not it is pending.
        synchronized (filteringObserver) {
            // Remember observers added while the delegate is still pending
            if (filteringObserver.delegate instanceof PendingObservable) {
                filteringObserver.pending.add(observer);
            }
            filteringObserver.delegate.addObserver(observer);
        }
    }
*/
}
