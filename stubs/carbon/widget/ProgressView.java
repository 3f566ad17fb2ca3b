// Stand-in for Carbon's ProgressView: a plain ProgressBar with a bar width and padding.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {
    private float barWidth;
    private float barPadding;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * The width is only stored and redrawn here; plain ProgressBar never draws with it, unlike
     * Carbon's, whose bar uses it.
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        invalidate();
    }

    public float getBarPadding() {
        return barPadding;
    }

    public void setBarPadding(float barPadding) {
        this.barPadding = barPadding;
        invalidate();
    }
}
