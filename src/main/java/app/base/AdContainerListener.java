/*
 * Listens for ad events and places a loaded ad view inside a ConstraintLayout. When f() fires, the
 * container is emptied, the ad view is added and the container is made visible. When d(error)
 * fires, the container is set to GONE. Each callback then forwards the event to the delegate
 * listener if it is non-null.
 */
package app.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AdContainerListener extends l8.c_2 {
    public final ConstraintLayout layout;
    public final l8.g_2 content;
    public final l8.c_2 delegate = null;

    public AdContainerListener(ConstraintLayout layout, l8.g_2 adView) {
        this.layout = layout;
        this.content = adView;
    }

    @Override
    public void J() {
        l8.c_2 listener = this.delegate;
        if(listener != null) {
            listener.J();
        }
    }

    @Override
    public void b() {
        l8.c_2 listener = this.delegate;
        if(listener != null) {
            listener.b();
        }
    }

    @Override
    public void d(l8.j_2 error) {
        // GONE, so the hidden container takes no space in the parent.
        this.layout.setVisibility(View.GONE);
        l8.c_2 listener = this.delegate;
        if(listener != null) {
            listener.d(error);
        }
    }

    @Override
    public void e() {
        l8.c_2 listener = this.delegate;
        if(listener != null) {
            listener.e();
        }
    }

    @Override
    public void f() {
        ConstraintLayout container = this.layout;
        // Clearing first leaves the ad view as the only child, and a repeated f() does not add a
        // view that is already attached to this container.
        container.removeAllViews();
        container.addView(this.content);
        container.setVisibility(View.VISIBLE);
        l8.c_2 listener = this.delegate;
        if(listener != null) {
            listener.f();
        }
    }

    @Override
    public void g() {
        l8.c_2 listener = this.delegate;
        if(listener != null) {
            listener.g();
        }
    }
}
