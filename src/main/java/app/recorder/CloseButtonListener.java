/*
 * Handles gestures on the recorder's floating bubble and drives the close target held in the
 * service's floatingBall. A press slides the close images into view, and a drag switches the
 * ready-to-close highlight on or off. A release either stops the service or slides the images back
 * down. Closing is decided by comparing the gesture point with the point TouchPositionListener
 * last stored in the service's lastState and previousState fields, so that listener must report a
 * position first. While the recorder is paused, a press shows nothing and no gesture closes.
 */
package app.recorder;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.floating.CloseTargetAnimListener;
import app.floating.CloseViewAnimListener;
import app.floating.CollapseListener;
import app.floating.FloatingCloseView;
import app.floating.FloatingCollapseView;
import crash.CrashReporter;
import runtime.NullChecks;
import common.ViewUtils;

public final class CloseButtonListener implements CollapseListener {
    /**
     * The service whose recorder, views and stored position every callback reads; the constructor
     * sets it once.
     */
    public final ScreenRecordService service;

    /**
     * On a press with the recorder running, both close images become visible and slide up 400px
     * over 400ms. With no floatingBall, nothing happens.
     */
    @Override
    public final void onPress() {
        ScreenRecordService screenRecordService = this.service;
        ScreenRecorder hbRecorder = screenRecordService.hbRecorder;
        if (hbRecorder == null) {
            NullChecks.throwUninitialized("hbRecorder");
            throw null;
        }
        if (!hbRecorder.paused) {
            FloatingCloseView floatingCloseView = screenRecordService.floatingBall;
            if (floatingCloseView != null) {
                ImageView imageView = floatingCloseView.closeImage;
                if (imageView == null) {
                    NullChecks.throwUninitialized("imgViewClose");
                    throw null;
                }
                // The image and its container are shown before the animation starts so that the
                // slide can be seen. A null image throws rather than being skipped.
                ViewUtils.show(imageView);
                ViewUtils.show(floatingCloseView);
                ImageView imageView2 = floatingCloseView.closeImage;
                if (imageView2 == null) {
                    NullChecks.throwUninitialized("imgViewClose");
                    throw null;
                }
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView2, "translationY", -400.0f);
                ofFloat.setDuration(400L);
                // Only the first animation carries CloseTargetAnimListener. The ready-to-close
                // image keeps pace with it because it uses the same offset and duration.
                ofFloat.addListener(new CloseTargetAnimListener(floatingCloseView));
                ofFloat.start();
                ImageView imageView3 = floatingCloseView.readyToCloseImage;
                if (imageView3 == null) {
                    NullChecks.throwUninitialized("imgViewReadyToClose");
                    throw null;
                }
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView3, "translationY", -400.0f);
                ofFloat2.setDuration(400L);
                ofFloat2.start();
                return;
            }
            return;
        }
    }

    @Override
    public final void onDragEnd(int x, int y) {
        // A close needs four things: the recorder running, a stored position (previousState above
        // -1, which rules out the -1 that onReady writes), and a release point within 150px of
        // that position on both axes. For example, stored (500, 1200) and release (620, 1100) give
        // distances 120 and 100, so the service stops. A release at (700, 1100) gives 200 on x and
        // goes to the slide-down instead.
        boolean closeRequested;
        ScreenRecordService screenRecordService = this.service;
        ScreenRecorder hbRecorder = screenRecordService.hbRecorder;
        if (hbRecorder == null) {
            NullChecks.throwUninitialized("hbRecorder");
            throw null;
        }
        // Released within 150px of the close target
        if (!hbRecorder.paused && screenRecordService.lastState > -2 && screenRecordService.previousState > -1 && Math.abs(screenRecordService.lastState - x) <= 150 && Math.abs(screenRecordService.previousState - y) <= 150) {
            closeRequested = true;
        } else {
            closeRequested = false;
        }
        if (closeRequested) {
            // Analytics failures are printed and reported to CrashReporter, and a failure of that
            // report is only printed, so stopSelf below runs in every case.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "USER_CLOSE_FLOATING");
                bundle.putString("item_name", "USER_CLOSE_FLOATING");
                FirebaseAnalytics.getInstance(screenRecordService).a(bundle, "USER_CLOSE_FLOATING");
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    CrashReporter.getInstance().recordException(e);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Stopping the service is the whole close action; this path does no further view work.
            screenRecordService.stopSelf();
            return;
        }
        // Not a close: running animations are cleared and both images slide down by the close image's
        // height.
        FloatingCloseView floatingCloseView = screenRecordService.floatingBall;
        if (floatingCloseView != null) {
            floatingCloseView.clearAnimation();
            View imageView = floatingCloseView.closeImage;
            if (imageView == null) {
                NullChecks.throwUninitialized("imgViewClose");
                throw null;
            }
            // Both images move down by the close image's height, read at the moment the animation
            // is built. CloseViewAnimListener on the first animation handles its end.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "translationY", imageView.getHeight());
            ofFloat.setDuration(400L);
            ofFloat.addListener(new CloseViewAnimListener(floatingCloseView));
            ofFloat.start();
            ImageView imageView2 = floatingCloseView.readyToCloseImage;
            if (imageView2 == null) {
                NullChecks.throwUninitialized("imgViewReadyToClose");
                throw null;
            }
            // The second offset reads closeImage again, so a null there throws even after the
            // first animation has already started.
            float[] fArr = new float[1];
            View imageView3 = floatingCloseView.closeImage;
            if (imageView3 != null) {
                fArr[0] = imageView3.getHeight();
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView2, "translationY", fArr);
                ofFloat2.setDuration(400L);
                ofFloat2.start();
                return;
            }
            NullChecks.throwUninitialized("imgViewClose");
            throw null;
        }
    }

    /**
     * A tap only asks the service to refresh its floating views.
     */
    @Override
    public final void onClick() {
        int lightColor = ScreenRecordService.lightColor;
        this.service.updateFloatingViews();
    }

    /**
     * Runs the same 150px test as onDragEnd for each move point, but it only changes highlights.
     * Outside the range, the ready-to-close image is hidden and the timer view's opacity icon is
     * shown. Inside it, the ready-to-close image becomes visible.
     */
    @Override
    public final void onDrag(int x, int y) {
        boolean closeRequested;
        ScreenRecordService screenRecordService = this.service;
        ScreenRecorder hbRecorder = screenRecordService.hbRecorder;
        if (hbRecorder == null) {
            NullChecks.throwUninitialized("hbRecorder");
            throw null;
        }
        // Dragged within 150px of the close target
        if (!hbRecorder.paused && screenRecordService.lastState > -2 && screenRecordService.previousState > -1 && Math.abs(screenRecordService.lastState - x) <= 150 && Math.abs(screenRecordService.previousState - y) <= 150) {
            closeRequested = true;
        } else {
            closeRequested = false;
        }
        if (!closeRequested) {
            FloatingCloseView floatingCloseView = screenRecordService.floatingBall;
            if (floatingCloseView != null) {
                ImageView imageView = floatingCloseView.readyToCloseImage;
                if (imageView == null) {
                    NullChecks.throwUninitialized("imgViewReadyToClose");
                    throw null;
                }
                ViewUtils.hide(imageView);
            }
            FloatingCollapseView floatingCollapseView = screenRecordService.timerView;
            if (floatingCollapseView != null) {
                floatingCollapseView.showOpacityIcon();
                return;
            }
            return;
        }
        FloatingCloseView floatingCloseView2 = screenRecordService.floatingBall;
        if (floatingCloseView2 != null) {
            View imageView2 = floatingCloseView2.readyToCloseImage;
            if (imageView2 == null) {
                NullChecks.throwUninitialized("imgViewReadyToClose");
                throw null;
            }
            imageView2.setVisibility(View.VISIBLE);
        }
        FloatingCollapseView floatingCollapseView2 = screenRecordService.timerView;
        if (floatingCollapseView2 != null) {
            View textView = floatingCollapseView2.timerText;
            if (textView == null) {
                NullChecks.throwUninitialized("tvTimer");
                throw null;
            }
            // Visibility 0 is View.VISIBLE. While the timer text shows, the bubble's icons are
            // left alone; otherwise the main icon and both opacity images are hidden, and each
            // null one throws with its field name.
            if (textView.getVisibility() == 0) {
                return;
            }
            ImageView imageView3 = floatingCollapseView2.imgView;
            if (imageView3 != null) {
                ViewUtils.hide(imageView3);
                ImageView imageView4 = floatingCollapseView2.opacityRedImage;
                if (imageView4 != null) {
                    ViewUtils.hide(imageView4);
                    ImageView imageView5 = floatingCollapseView2.opacityImage;
                    if (imageView5 != null) {
                        ViewUtils.hide(imageView5);
                        return;
                    } else {
                        NullChecks.throwUninitialized("imgViewOpacity");
                        throw null;
                    }
                }
                NullChecks.throwUninitialized("imgViewOpacityRed");
                throw null;
            }
            NullChecks.throwUninitialized("imgView");
            throw null;
        }
    }

    public CloseButtonListener(ScreenRecordService screenRecordService) {
        this.service = screenRecordService;
    }
}
