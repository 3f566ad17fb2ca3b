/*
 * A Function1 that receives the position of the resolution picked in the editor. It updates the
 * view model's resolution flags and default height and sends an event to the view model's events.
 */
package app.editvideo;

import app.nav.bottom.MediaConstants;

import model.ResolutionItem;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked with the position of the chosen output resolution. Marks that item as
 * selected and posts an update event when the selection actually changed.
 */
public final class ResolutionSelector extends Lambda implements Function1 {

    public final EditVideoActivity activity;

    public ResolutionSelector(EditVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int newIndex = ((Number) obj).intValue();
        EditVideoViewModel viewModel = this.activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<ResolutionItem> resolutions = viewModel.resolutionItems;
        // Linear scan for the first item whose selected flag is set. previousIndex ends at its
        // position, or -1 if none is set. Example: flags [false, true, false] give 1.
        int previousIndex = 0;
        Iterator<ResolutionItem> iterator = resolutions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                previousIndex = -1;
                break;
            }
            ResolutionItem item = iterator.next();
            Intrinsics.checkNotNullExpressionValue(item, "resolutions");
            if (item.selected) {
                break;
            }
            previousIndex++;
        }
        // Picking the position that is already selected does nothing. Picking 2 in the example
        // clears item 1, sets item 2 and takes defaultHeight from MediaConstants.videoHeights at
        // index 2.
        if (previousIndex != newIndex) {
            resolutions.get(previousIndex).selected = false;
            resolutions.get(newIndex).selected = true;
            // newIndex indexes both viewModel.resolutionItems and MediaConstants.videoHeights, so the two
            // lists must stay aligned.
            Object resolution = MediaConstants.videoHeights.get(newIndex);
            Intrinsics.checkNotNullExpressionValue(resolution, "Constants.resolutions[position]");
            viewModel.defaultHeight = ((Number) resolution).intValue();
            VideoEvent videoEvent = VideoEvent.INITIAL;
            // The Integer arguments select the all-Object constructor, so status 4 carries the old
            // index, the new index and the current frameRate as thirdArg.
            viewModel.events.i(new VideoEvent(4, "", Integer.valueOf(previousIndex), Integer.valueOf(newIndex), Integer.valueOf(viewModel.frameRate)));
        }
        return Unit.INSTANCE;
    }
}
