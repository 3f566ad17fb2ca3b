/*
 * Handles a long press in one of two ways chosen by kind. Kind 0 shows the payload text as a
 * tooltip popup anchored on the view and removes it after a delay; any other kind passes the media
 * item to the file picker adapter's listener.
 */
package app.carbon.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.widget.Label;

import com.renlerio.screenrecorder.R;

import filepicker.MediaItem;
import app.filepicker.ui.FilePickerAdapter;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public LongClickDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View it) {
        switch (kind) {
            case 0: {
                HintTextView view = (HintTextView) owner;
                CharSequence message = (CharSequence) payload;
                // The label is inflated without a parent because it becomes the popup's content,
                // not part of the anchor's view tree.
                Label label = (Label) LayoutInflater.from(view.getContext()).inflate(R.layout.carbon_tooltip, null);
                label.setText(message);
                CarbonPopupWindow popup = new CarbonPopupWindow(label);
                popup.showAt(view);
                // The tooltip is dismissed on the main thread 3000 ms later; kind 1 is passed, but
                // DismissRunnable dismisses for any kind.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(popup, 1), 3000);
                break;
            }
            default: {
                FilePickerAdapter pickerAdapter = (FilePickerAdapter) owner;
                MediaItem media = (MediaItem) payload;
                pickerAdapter.listener.onItemLongClick(media);
                break;
            }
        }
        // Returning true marks every long press as consumed, so Android does not fire a click
        // after it.
        return true;
    }
}
