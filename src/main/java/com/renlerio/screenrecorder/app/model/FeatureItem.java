package com.renlerio.screenrecorder.app.model;

/** One tool of the video editor's tool list: its icon and its title. */
public final class FeatureItem {
    public final int iconRes;
    public final String title;

    public FeatureItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
