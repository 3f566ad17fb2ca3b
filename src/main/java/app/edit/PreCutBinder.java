/*
 * Maps the root of the pre-cut layout to a PagerTabsBinding, checking five children in order and
 * throwing a NullPointerException that names the first one missing. PreCutFragment passes the
 * shared BINDER to its view-binding delegate.
 */
package app.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renlerio.screenrecorder.R;
import app.ui.binding.PagerTabsBinding;
import common.ViewBinder;
import com.google.android.material.tabs.TabLayout;

public final class PreCutBinder extends ag.g_2 implements kotlin.jvm.functions.Function1 {
    public static final PreCutBinder BINDER = new PreCutBinder();

    public PreCutBinder() {
        super(PagerTabsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentEditPreCutBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View)p0;
        // id moves ahead of each lookup, so on failure it names the child that stopped the chain.
        int id = R.id.imgViewClose;
        ImageView imgViewClose = (ImageView) ViewBinder.findChildViewById(view, R.id.imgViewClose);
        if (imgViewClose != null) {
            id = R.id.layoutPreCutHeader;
            // layoutPreCutHeader must exist for binding to succeed, but it is not stored in the
            // result.
            if ((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.layoutPreCutHeader) != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBinder.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    id = R.id.tvSave;
                    TextView tvSave = (TextView) ViewBinder.findChildViewById(view, R.id.tvSave);
                    if (tvSave != null) {
                        id = R.id.viewPager2;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBinder.findChildViewById(view, R.id.viewPager2);
                        if (viewPager2 != null) {
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            return new PagerTabsBinding(imgViewClose, tabLayout, tvSave, viewPager2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of that id, so a missing tvSave is
        // reported by its tvSave entry.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
