package filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.edit.LiveDataObserver;
import app.filepicker.ui.FilePickerAdapter;
import app.filepicker.ui.ItemListener;
import app.ui.binding.FilePickerPageBinding;

import com.google.gson.Gson;
import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;
import com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import java.util.Collections;
import java.util.List;

/**
 * One tab of FilePickerActivity: a grid of the device's videos (fileType 1) or images (2). A tap
 * hands the item to the activity's selection, a long press previews it. The selection order is
 * shown on each selected item.
 */
public final class FilePickerFragment extends BaseFragment implements ItemListener {
    public int fileType;
    public FilePickerPageBinding binding;
    /** Built off the main thread by ThumbnailCallable, shown by PageResultConsumer. */
    public FilePickerAdapter adapter;
    public FilePickerFragmentViewModel viewModel;

    public FilePickerFragment() {
        super(R.layout.fragment_file_picker_page);
    }

    public FilePickerFragment(int fileType) {
        this();
        this.fileType = fileType;
        Bundle arguments = new Bundle();
        arguments.putInt("file_type", fileType);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            this.fileType = getArguments().getInt("file_type", this.fileType);
        }
        this.binding = new FilePickerPageBinding((ConstraintLayout) view,
                (ImageView) view.findViewById(R.id.icEmptyImage), (ImageView) view.findViewById(R.id.icEmptyVideo),
                (ProgressBar) view.findViewById(R.id.progressBar), (RecyclerView) view.findViewById(R.id.recyclerView));
        // Each tab keeps its own list; the view model needs a MediaScanner, which the activity's
        // (dependency-injecting) factory supplies.
        this.viewModel = new ViewModelProvider(this, requireActivity().getDefaultViewModelProviderFactory()).get(FilePickerFragmentViewModel.class);
        this.viewModel.state.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new FilePickerUpdateHandler(this)));
        this.viewModel.loadFiles(this.fileType);
    }

    /** A tap selects or unselects the item in the activity's selection. */
    @Override
    public void onItemSelected(MediaItem item) {
        ((FilePickerActivity) requireActivity()).onItemSelected(item);
    }

    /** A long press previews the item: the player for a video, the image viewer for an image. */
    @Override
    public void onItemPreview(MediaItem item) {
        Intent intent;
        if (this.fileType == 1) {
            intent = new Intent(requireContext(), VideoPlayerActivity.class);
            intent.putExtra("item", new Gson().toJson(item));
        } else {
            intent = new Intent(requireContext(), ImageViewerActivity.class);
            intent.putExtra("items", new Gson().toJson(Collections.singletonList(item)));
        }
        intent.putExtra("hide_controller", true);
        startActivity(intent);
    }

    /** The item was selected: its row shows its place in the selection. */
    public void moveFileToExcludeFilterFolder(MediaItem item) {
        int position = indexOf(item);
        if (position >= 0) {
            this.adapter.items.get(position).selectedOrder = item.selectedOrder;
            this.adapter.notifyItemChanged(position);
        }
    }

    /**
     * The item left the selection: its row loses the mark, and the rows still selected take their
     * new places from the activity's list.
     */
    public void moveFileToIncludeFilterFolder(MediaItem item) {
        if (this.adapter == null) {
            return;
        }
        List<MediaItem> selected = ((FilePickerActivity) requireActivity()).getViewModel().files;
        for (MediaItem row : this.adapter.items) {
            // Read before it is set: a row may be the same object as its entry in the selection.
            int order = 0;
            for (MediaItem chosen : selected) {
                if (chosen.id == row.id && chosen.path.equals(row.path)) {
                    order = chosen.selectedOrder;
                }
            }
            row.selectedOrder = order;
        }
        this.adapter.notifyDataSetChanged();
    }

    private int indexOf(MediaItem item) {
        if (this.adapter == null) {
            return -1;
        }
        List<MediaItem> rows = this.adapter.items;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).id == item.id && rows.get(i).path.equals(item.path)) {
                return i;
            }
        }
        return -1;
    }
}
