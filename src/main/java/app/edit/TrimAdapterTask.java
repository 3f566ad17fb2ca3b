/*
 * Deferred task that builds the video list adapter for EditVideoControllerFragment from the
 * captured video list. It passes the fragment as the adapter's third argument, stores the adapter
 * in the fragment's adapter field and returns Unit.
 */
package app.edit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ui.editor.adapters.VideoAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrimAdapterTask implements Callable {
  public final /* synthetic */ EditVideoControllerFragment f$0;
  public final /* synthetic */ ArrayList videos;

  public /* synthetic */ TrimAdapterTask(EditVideoControllerFragment editVideoControllerFragment, ArrayList videos) {
    this.f$0 = editVideoControllerFragment;
    this.videos = videos;
  }

  @Override
  public final Object call() {
    final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditVideoControllerFragment.delegatedProperties;
    EditVideoControllerFragment editVideoControllerFragment = this.f$0;
    Intrinsics.checkNotNullParameter(editVideoControllerFragment, "this$0");
    Intrinsics.checkNotNullParameter(videos, "$videos");
    // requireContext throws if the fragment is not attached when the task runs.
    editVideoControllerFragment.adapter = new VideoAdapter(editVideoControllerFragment.requireContext(), videos, editVideoControllerFragment);
    return Unit.INSTANCE;
  }
}
