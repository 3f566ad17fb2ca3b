/*
 * Kotlin callback that moves the selected flag in the view model's resolution list to the index it
 * is invoked with. It then stores that item's resolution as the view model's maxSize and posts an
 * UPDATE_RESOLUTION message carrying the old index, the new index and the size. Choosing the index
 * that is already selected changes nothing and posts nothing.
 */
package app.compress;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;

import model.ResolutionItem;

import java.util.ArrayList;
import java.util.Iterator;

public class ResolutionSelector extends ag.j_2<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final CompressVideoActivity activity;

    public ResolutionSelector(CompressVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke(Integer index) {
        CompressVideoViewModel viewModel = activity.viewModel;
        ArrayList<ResolutionItem> resolutions = viewModel.items;
        Iterator<ResolutionItem> iterator = resolutions.iterator();
        int currentIndex = 0;
        int targetIndex = ((Number) index).intValue();
        // The scan stops at the first item with selected set and counts the items before it. For
        // example, flags false, true, false give position 1.
        int position = -1;
        // Find the currently selected resolution
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else {
                ResolutionItem item = iterator.next();
                if (item.selected) {
                    position = currentIndex;
                    break;
                } else {
                    currentIndex++;
                }
            }
        }
        if (position != targetIndex) {
            resolutions.get(position).selected = false;
            ResolutionItem selectedResolution = resolutions.get(targetIndex);
            selectedResolution.selected = true;
            int maxSize = selectedResolution.resolution;
            viewModel.maxSize = maxSize;
            // Because every argument here is a boxed Integer, Java picks the five-Object
            // constructor. Position, targetIndex and maxSize therefore land unchanged in payload,
            // firstExtra and secondExtra.
            viewModel.mutableState.setValue(new StatusMessage(StatusMessage.UPDATE_RESOLUTION, "", Integer.valueOf(position), Integer.valueOf(targetIndex), Integer.valueOf(maxSize)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
