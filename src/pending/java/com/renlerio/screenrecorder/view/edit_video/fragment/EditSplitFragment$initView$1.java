package com.renlerio.screenrecorder.view.edit_video.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class EditSplitFragment$initView$1 extends LinearLayoutManager {
    public EditSplitFragment$initView$1() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the items are laid out in one row.
        super(0);
    }

    @Override
    public boolean e() {
        return false;
    }
}
