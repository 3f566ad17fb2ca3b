/*
 * Long-click listener that shows the tooltip text in a Label inflated from carbon_tooltip, inside
 * a new CarbonPopupWindow anchored at the button, and posts a DismissRunnable for that popup, with
 * kind 0, to run on the main thread after 3000 ms.
 */
package app.carbon.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.widget.Button;
import carbon.widget.Label;

import com.renlerio.screenrecorder.R;

public final class TooltipLongClickListener implements View.OnLongClickListener {
    public final Button button;
    public final CharSequence tooltipText;
    public TooltipLongClickListener(Button b, CharSequence text){this.button=b;this.tooltipText=text;}
    @Override public boolean onLongClick(View v){
        Button button = this.button;
        Label label = (Label) LayoutInflater.from(button.getContext()).inflate(R.layout.carbon_tooltip, null);
        label.setText(tooltipText);
        CarbonPopupWindow carbonPopupWindow = new CarbonPopupWindow(label);
        carbonPopupWindow.showAt(this.button);
        new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(carbonPopupWindow, 0), 3000L);
        // Returning true consumes the long click.
        return true; }
}
