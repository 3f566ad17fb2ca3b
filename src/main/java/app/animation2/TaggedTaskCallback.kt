package app.animation2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.edit.EditTrimFragment
import app.edit.ThumbnailCallable
import app.editvideo.VideoEvent
import app.util.TimeFormatter
import com.renlerio.screenrecorder.view.edit.EditFragment
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity
import model.EditVideoItem

// One class serving several callbacks; [kind] picks the body where one interface is shared,
// and [target] is the object the callback works on.
@Suppress("UNCHECKED_CAST")
class TaggedTaskCallback(val kind: Int, val target: Any) :
    AnimationStarter, ActivityResultCallback<Any?>, Observer<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?> {
    // The role of i8.p_2.a_2 (b below) is an ExoPlayer lambda merged into this class; nothing in
    // the app makes it, and which Player.Listener member its M calls can't be told from the name
    // (the player's own static k0 is package-private), so its text is kept out of the build.

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        val listener = target as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        // jc.q0_2.a, a Crashlytics-internal static read whose value is unused, is left out.
        // Each task calls exactly one listener method. In the else branch, the !! throws if
        // getException() yields null.
        if (task.isSuccessful) {
            listener.setResult(task.result)
        } else {
            listener.setException(task.exception!!)
        }
        return null
    }

    override fun onActivityResult(o: Any?) {
        val act = target as EditFragment
        o as ActivityResult
        // Only RESULT_OK with an attached intent goes on; a cancel or missing data does
        // nothing.
        if (o.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = o.data
            if (intent != null) {
                // The "items" string is passed on unchanged, even when it is null.
                val str = intent.getStringExtra("items")
                val it = Intent(act.requireActivity(), EditVideoActivity::class.java)
                it.putExtra("items", str)
                act.startActivity(it)
            }
        }
    }

    /*
    override fun b(o: Any?) {
        when (kind) {
            4 -> {
                val metadata = target as j6.t0_2
                val listener = o as j6.g1_2.c_2
                j6.e0_2.k0
                listener.M(metadata)
            }
            else -> (o as k6.b_2).i0()
        }
    }
    */

    override fun onStart() {
        target as ViewAnimator
        val view = target.view
        // A view that is not visible starts fully transparent, so the fade always begins from what
        // is shown.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
        }
        target.setFloatValues(view.alpha, 1f)
        // The time scales with the alpha still to gain. From 0.4 it takes 0.6 × 150 = 90 ms; an
        // already opaque view gets 0 ms.
        target.setDuration(((1 - view.alpha) * 150).toLong())
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as EditTrimFragment
                value as VideoEvent
                val type = value.requestCode - 1
                val arg = value.first
                // Only two event kinds, identified by their position in the event enum, are handled here
                when (type) {
                    21 -> {
                        val startMs = arg as Long
                        val endMs = value.second as Long
                        fragment.getBinding().tvCurrentDuration.text = TimeFormatter.format(startMs)
                        fragment.getBinding().tvTotalDuration.text = TimeFormatter.format(endMs)
                    }
                    30 -> {
                        val item = arg as EditVideoItem
                        fragment.trimStartMs = item.start
                        fragment.trimEndMs = item.end
                        val leftTime = fragment.getBinding().tvCurrentDuration
                        TimeFormatter.LABELS
                        leftTime.text = TimeFormatter.format(item.start)
                        // Unlike case 21, the right label shows the trimmed length, not the end. A
                        // start of 2000 and an end of 5000 show 3000 ms.
                        fragment.getBinding().tvTotalDuration.text = TimeFormatter.format(item.end - item.start)

                        val callable = ThumbnailCallable(item, 0, fragment)
                        val source = io.reactivex.rxjava3.core.Single.fromCallable(callable as java.util.concurrent.Callable<Any>).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        source.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(app.edit.TrimTimelineImagesHandler<Any>(fragment, item), app.edit.TrimIgnoreErrorConsumer.INSTANCE)
                    }
                }
            }
            else -> (target as (Any?) -> Any?)(value)
        }
    }
}
