/*
 * Horizontal, non-reversed linear layout manager that reports it cannot scroll horizontally, so
 * its list does not respond to touch scrolling.
 */
package com.renlerio.screenrecorder.view.edit_video.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class EditTrimFragment$initView$1 extends LinearLayoutManager {
    public EditTrimFragment$initView$1(Context context) {
        super(context, 0, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
