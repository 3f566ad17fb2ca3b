/*
 * Holds the volume tab's views: the clip list, a Material slider, a switch, a save label and the
 * volume label. There is no root field and no ViewBinding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of fragment_edit_volume: the clip row, the volume slider, the all-clips switch, save and the label.
 */
public final class FragmentEditVolumeBinding {
    public final RecyclerView recyclerView;
    public final Slider slider;
    /**
     * SwitchMaterial is Material's styled SwitchCompat, so isChecked and
     * setOnCheckedChangeListener work as on any compound button.
     */
    public final SwitchMaterial switchView;
    public final TextView tvSave;
    public final TextView tvVolume;

    public FragmentEditVolumeBinding(RecyclerView recyclerView, Slider slider, SwitchMaterial switchView, TextView tvSave, TextView tvVolume) {
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.switchView = switchView;
        this.tvSave = tvSave;
        this.tvVolume = tvVolume;
    }
}
