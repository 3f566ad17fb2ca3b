/*
 * Handles the result of an activity launched from EditVideoControllerFragment. On a successful
 * result it reads the "items" string extra and hands it to the fragment's view model to load
 * videos.
 */
package app.edit;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.editvideo.EditVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsResultListener implements ActivityResultCallback {
  public final /* synthetic */ EditVideoControllerFragment f$0;

  public /* synthetic */ ItemsResultListener(EditVideoControllerFragment editVideoControllerFragment) {
    this.f$0 = editVideoControllerFragment;
  }

  @Override
  public final void onActivityResult(Object o) {
    ActivityResult activityResult = (ActivityResult) o;
    final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditVideoControllerFragment.delegatedProperties;
    EditVideoControllerFragment editVideoControllerFragment = this.f$0;
    Intrinsics.checkNotNullParameter(editVideoControllerFragment, "this$0");
    // Other results and a missing Intent are ignored. A missing extra is
    // still passed on as null.
    if (activityResult.getResultCode() == Activity.RESULT_OK) {
      Intent intent = activityResult.getData();
      if (intent != null) {
        String stringExtra = intent.getStringExtra("items");
        EditVideoViewModel editVideoViewModel = editVideoControllerFragment.viewModel;
        if (editVideoViewModel != null) {
          // The extra is passed unchanged, including null; interpreting it is left to loadVideos.
          editVideoViewModel.loadVideos(stringExtra);
        } else {
          // A successful result that arrives before the fragment's viewModel is set throws here
          // instead of being dropped.
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
      }
    }
  }
}
