/*
 * Wraps the fragment_edit root and eight required children. bind looks each id up under the given
 * view and stops at the first one not found with a NullPointerException naming that resource. It
 * then casts the root and the found views by position into the constructor.
 */
package com.renlerio.screenrecorder.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlerio.screenrecorder.R;

import common.ViewBinder;

/**
 * Views of fragment_edit: the four tiles and the tile labels, which ViewHeightSync gives the
 * height of the Merge label (referenceView).
 */
public final class FragmentEditBinding {
    public final LinearLayout rootView;
    public final LinearLayout linearEditVideo;
    public final LinearLayout linearEditMerge;
    public final LinearLayout linearEditImage;
    public final LinearLayout linearEditCompress;
    public final TextView tvEditMerge;
    public final TextView referenceView;
    public final TextView leftButton;
    public final TextView centerButton;
    public final TextView rightButton;

    public FragmentEditBinding(LinearLayout rootView, LinearLayout linearEditVideo, LinearLayout linearEditMerge,
            LinearLayout linearEditImage, LinearLayout linearEditCompress, TextView tvEditMerge, TextView leftButton,
            TextView centerButton, TextView rightButton) {
        this.rootView = rootView;
        this.linearEditVideo = linearEditVideo;
        this.linearEditMerge = linearEditMerge;
        this.linearEditImage = linearEditImage;
        this.linearEditCompress = linearEditCompress;
        this.tvEditMerge = tvEditMerge;
        // referenceView is not a separate view: it is the same TextView object as tvEditMerge, so
        // any change made through one field shows through the other.
        this.referenceView = tvEditMerge;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
    }

    public static FragmentEditBinding bind(View view) {
        // The id order must match the constructor's parameter order, because views[i] is passed by
        // index: entries 0 to 3 become the LinearLayout tiles and 4 to 7 the TextViews.
        int[] ids = {R.id.linearEditVideo, R.id.linearEditMerge, R.id.linearEditImage, R.id.linearEditCompress,
                R.id.tvEditMerge, R.id.leftButton, R.id.centerButton, R.id.rightButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBinder.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Lookup stops at the first missing id; for example, if tvEditMerge is absent, the
                // message names its resource and the later ids are never checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to LinearLayout, so bind throws ClassCastException when given a
        // root of another type.
        return new FragmentEditBinding((LinearLayout) view, (LinearLayout) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7]);
    }
}
