/*
 * Drives RecordCountdownView. Each one-second tick writes the whole seconds left into its text,
 * and at the end the view is hidden and the supplied action runs.
 */
package app.floating;

import common.ViewUtils;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimer extends CountDownTimer {
    public final RecordCountdownView owner;

    public final Function0<Unit> onFinished;

    /**
     * j is the total length in milliseconds, and ticks arrive every 1000 ms.
     */
    public CountdownTimer(RecordCountdownView recordCountdown, Function0<Unit> action, long j) {
        super(j, 1000L);
        this.owner = recordCountdown;
        this.onFinished = action;
    }

    @Override
    public final void onFinish() {
        RecordCountdownView recordCountdown = this.owner;
        // getClass() here only fails fast with a NullPointerException if owner is null.
        recordCountdown.getClass();
        ViewUtils.hide(recordCountdown);
        this.onFinished.invoke();
    }

    @Override
    public final void onTick(long j) {
        RecordCountdownView recordCountdown = this.owner;

        // Above one second, the whole seconds are shown: 2999 ms gives "2" by integer division. A
        // tick with 1000 ms or less left hides the view, and onFinish hides it again.
        if (j > ((long) 1000)) {
            TextView textView = recordCountdown.countdownText;

            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvCountdown");
                throw null;
            }

            textView.setText(String.valueOf((j) / 1000));
        } else {
            recordCountdown.getClass();
            ViewUtils.hide(recordCountdown);
        }
    }

}
