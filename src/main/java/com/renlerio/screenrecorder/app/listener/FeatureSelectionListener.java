package com.renlerio.screenrecorder.app.listener;

/**
 * Told which tool of the editor's feature strip was tapped (its position in the strip).
 */
public interface FeatureSelectionListener {
    void onFeatureSelected(int position);
}
