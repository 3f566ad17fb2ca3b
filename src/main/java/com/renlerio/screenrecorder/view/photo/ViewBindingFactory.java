/*
 * Builds a FragmentPhotoBinding from the inflated photo fragment view by looking up each required
 * child by id in a fixed order; PhotoFragment passes the shared INSTANCE to FileUtils.viewBinding.
 * When any lookup returns null the chain stops and a NullPointerException names the id that was
 * not found.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Intrinsics;
import ag.g_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentPhotoBinding;

import androidx.viewbinding.ViewBindings;

import com.renlerio.screenrecorder.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.functions.Function1;

public final class ViewBindingFactory extends g_2 implements Function1 {
    /**
     * Holds no state, so a single shared instance serves every PhotoFragment.
     */
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

    public ViewBindingFactory() {
        super(FragmentPhotoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentPhotoBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View whose root is a ConstraintLayout; the cast before the
        // binding is built fails otherwise.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is reassigned before each lookup, so at the throw it holds the first id not found;
        // e.g. if progressBar is missing the search stops there, and recyclerViewImages and the
        // text views after it are never looked up.
        int i = R.id.circularProgressBar;
        CircularProgressBar childViewById = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.circularProgressBar);
        if (childViewById != null) {
            i = R.id.icEmptyImage;
            ImageView childViewById2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icEmptyImage);
            if (childViewById2 != null) {
                i = R.id.imgViewHideFloatingTools;
                // The two floating-tool images and linearStorage only have to exist; they are left
                // out of the binding.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgViewHideFloatingTools)) != null) {
                    i = R.id.imgViewShowFloatingTools;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgViewShowFloatingTools)) != null) {
                        i = R.id.linearStorage;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearStorage)) != null) {
                            i = R.id.progressBar;
                            ProgressBar childViewById3 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (childViewById3 != null) {
                                i = R.id.recyclerViewImages;
                                RecyclerView childViewById4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewImages);
                                if (childViewById4 != null) {
                                    i = R.id.tvProgressTotalStorage;
                                    TextView childViewById5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressTotalStorage);
                                    if (childViewById5 != null) {
                                        i = R.id.tvProgressUsedStorage;
                                        TextView childViewById6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressUsedStorage);
                                        if (childViewById6 != null) {
                                            i = R.id.tvRemainStorage;
                                            TextView childViewById7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemainStorage);
                                            if (childViewById7 != null) {
                                                i = R.id.tvUsedStorage;
                                                TextView childViewById8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsedStorage);
                                                if (childViewById8 != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Nine views go in: the root, the circular bar, the
                                                    // empty-state image, the progress bar, the list and
                                                    // the four storage text views.
                                                    return new FragmentPhotoBinding(root, childViewById, childViewById2, childViewById3, childViewById4, childViewById5, childViewById6, childViewById7, childViewById8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives "package:type/name", e.g.
        // "com.renlerio.screenrecorder:id/tvUsedStorage".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
