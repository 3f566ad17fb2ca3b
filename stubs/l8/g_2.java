// Stand-in for Google Mobile Ads' BaseAdView (under the name the code uses): an empty view whose every load fails with "no fill".
package l8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public abstract class g_2 extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private c_2 adListener;

    protected g_2(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** No ad is ever served: the listener hears onAdFailedToLoad on the main thread. */
    public void loadAd(e adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.d(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            w = Math.round(adSize.getWidth() * density);
            h = Math.round(adSize.getHeight() * density);
        }
        setMeasuredDimension(View.resolveSize(w, widthMeasureSpec), View.resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
