/*
 * Deferred task with two jobs, chosen by an integer id. Id 0 takes a video item and the cut
 * fragment, samples evenly spaced frames from the clip's start to its end with
 * MediaMetadataRetriever, and returns the bitmaps. Any other id builds the volume adapter for
 * EditVolumeFragment and returns Unit. The two captured objects change meaning with the id, so the
 * constructor arguments must match the branch.
 */
package app.edit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import model.EditVideoItem;
import com.renlerio.screenrecorder.app.util.CrashReporter;
import ui.editor.adapters.VolumeAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FrameExtractTask implements Callable {
  public final /* synthetic */ int $r8$classId;

  public final /* synthetic */ Object f$0;
  public final /* synthetic */ Object f$1;

  public /* synthetic */ FrameExtractTask(Object first, int classId, Object second) {
    this.$r8$classId = classId;
    this.f$0 = first;
    this.f$1 = second;
  }

  @Override
  public final Object call() {
    int classId = this.$r8$classId;
    Object second = this.f$1;
    Object first = this.f$0;
    switch (classId) {
      case 0:
        EditVideoItem videoItem = (EditVideoItem)first;
        EditCutFragment editCutFragment = (EditCutFragment)second;
        final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditCutFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(videoItem, "$video");
        Intrinsics.checkNotNullParameter(editCutFragment, "this$0");
        String path = videoItem.path;
        long startMs = videoItem.start;
        long endMs = videoItem.end;
        // Number of frames that fit along the timeline
        int frameCount = editCutFragment.getBinding().recyclerViewTimeline.getWidth() / editCutFragment.getBinding().recyclerViewTimeline.getHeight();
        Intrinsics.checkNotNullParameter(path, "videoPath");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        ArrayList<Bitmap> arrayList = new ArrayList<>();
        long playTime = endMs - startMs;
        Bitmap frame;
        try {
          mediaMetadataRetriever.setDataSource(path);
          // The bound is inclusive, so frameCount + 1 frames are requested. With start 2000, end
          // 12000 and frameCount 10, the step is 1000 and frames are taken at 2000, 3000, ...
          // 12000 ms. A frameCount of 0 divides by zero on the first pass; that exception is
          // caught below and an empty list is returned.
          for (int i = 0; i <= frameCount; i++) {
            long frameMs = ((playTime / frameCount) * i) + startMs;
            // Time in microseconds, at the closest sync frame
            frame = mediaMetadataRetriever.getFrameAtTime(frameMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            // Frames the retriever returns as null are skipped, so the list can be shorter than
            // requested.
            if (frame != null) {
              arrayList.add(frame);
            }
          }
        } catch (Exception exc) {
          exc.printStackTrace();
          try {
            CrashReporter.getInstance().report(exc);
          } catch(Exception e) {
            e.printStackTrace();
          }
        } finally {
          try {
            // Released in finally so the retriever is freed on both success and failure.
            mediaMetadataRetriever.release();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        return arrayList;
      default:
        EditVolumeFragment editVolumeFragment = (EditVolumeFragment)first;
        ArrayList videos = (ArrayList)second;
        Intrinsics.checkNotNullParameter(editVolumeFragment, "this$0");
        Intrinsics.checkNotNullParameter(videos, "$videos");
        editVolumeFragment.volumeAdapter = new VolumeAdapter(editVolumeFragment.requireContext(), videos, new ProgressSetter(editVolumeFragment));
        return Unit.INSTANCE;
    }
  }
}
