/*
 * A callback bound to an EditVolumeFragment that converts the incoming Number to int with
 * intValue, so 2.9 becomes 2, and selects that video index in the fragment's view model. It needs
 * viewModel, which onViewCreated sets.
 */
package app.edit;

import app.editvideo.EditVideoViewModel;
import kotlin.jvm.functions.Function1;
import kotlinjvm.Intrinsics;
import kotlinjvm.KotlinLambda;
import kotlin.Unit;

public final class ProgressSetter extends KotlinLambda implements Function1 {

    public final EditVolumeFragment fragment;

    public ProgressSetter(EditVolumeFragment editVolumeFragment) {
        super(1);
        this.fragment = editVolumeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        EditVideoViewModel editVideoViewModel = this.fragment.viewModel;
        if (editVideoViewModel != null) {
            editVideoViewModel.selectVideo(intValue);
            return Unit.INSTANCE;
        }
        Intrinsics.l("viewModel");
        throw null;
    }
}
