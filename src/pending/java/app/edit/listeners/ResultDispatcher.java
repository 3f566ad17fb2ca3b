package app.edit.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.google.gson.Gson;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import da.i_2;
import da.j_2;

import i8.p_2;

import j6.e1_2;
import j6.g1_2;

import java.util.Objects;

import filepicker.MediaItem;

/**
 * One class serves several callback roles. The kind value picks the branch, and target must be the
 * matching type for that branch or the cast fails.
 */
public final class ResultDispatcher implements ActivityResultCallback,
        p_2.a_2,
        m6.h_2.a_2,
        da.a_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(Object result) {
        EditFragment fragment = (EditFragment) target;
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK, so cancelled picks and picks with no data are ignored.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                // The picked items come back as a JSON list in the "items" extra.
                String json = data.getStringExtra("items");
                Object parsed = new Gson().fromJson(json, new EditFragment.ItemListType().getType());
                MediaItem item = (MediaItem) parsed;
                // The picked path is passed on to the image editor.
                EditImageActivity.L(fragment.u0(), item.path);
            }
        }
    }

    @Override
    public final void b(Object listener) {
        switch (kind) {
            // Kind 2 needs an e1_2 target. Every other kind treats the listener as k6.b_2.
            case 2: {
                e1_2 state = (e1_2) target;
                g1_2.c_2 eventListener = (g1_2.c_2) listener;
                eventListener.w();
                eventListener.O(state.g);
                break;
            }
            default: ((k6.b_2) listener).v(); break;
        }
    }

    @Override
    public final Object i(i_2 task) {
        // Forwards the task's result or failure to the completion source.
        j_2 source = (j_2) target;
        if (task.m()) {
            source.c(task.j());
        } else {
            Exception exception = task.i();
            // A failed task must carry an exception. A null one throws here instead of being
            // forwarded.
            Objects.requireNonNull(exception);
            source.b(exception);
        }
        return null;
    }


    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
