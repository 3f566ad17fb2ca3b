package app.editvideo;

import androidx.lifecycle.Observer;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each value of the editor's event LiveData to a Function1 (EditVideoUiUpdater). The
 * player-extractor, listener-event and cue roles that were merged into this class are not used
 * by the editor and were left out.
 */
public final class ExtractorsAdapter implements Observer {
    public final Object delegate;

    public ExtractorsAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = (Function1) this.delegate;
        int viewNone = EditVideoActivity.VIEW_NONE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
