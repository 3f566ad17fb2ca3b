/*
 * Deferred task whose integer id picks one of two jobs. Id 0 builds the segment adapter for
 * EditVideoControllerFragment from its features list. Any other id asks the home view model's
 * repository for videos under the output path and returns them. The single captured object must be
 * the type that the chosen branch casts to.
 */
package app.edit;

import app.util.OutputPaths;
import ui.editor.adapters.SegmentAdapter;
import com.renlerio.screenrecorder.view.home.HomeFragmentViewModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetupAdapterCallable implements Callable {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ Object f$0;

  public /* synthetic */ SetupAdapterCallable(
      int classId, Object captured) {
    this.$r8$classId = classId;
    this.f$0 = captured;
  }

  @Override
  public final Object call() {
    int classId = this.$r8$classId;
    Object captured = this.f$0;
    switch (classId) {
      case 0:
        EditVideoControllerFragment editVideoControllerFragment = (EditVideoControllerFragment) captured;
        final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditVideoControllerFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(editVideoControllerFragment, "this$0");
        // The fragment itself is passed as the adapter's third argument; requireActivity throws if
        // it is not attached.
        editVideoControllerFragment.featureAdapter = new SegmentAdapter(editVideoControllerFragment.requireActivity(), editVideoControllerFragment.features, editVideoControllerFragment);
        return Unit.INSTANCE;
      default:
        HomeFragmentViewModel model = (HomeFragmentViewModel)captured;
        Intrinsics.checkNotNullParameter(model, "this$0");
        String path = OutputPaths.outputPath;
        return model.repository.queryVideos(path);
    }
  }
}
