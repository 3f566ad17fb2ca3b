package app.animation2

import android.database.Cursor
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.edit.EditCutFragment
import app.edit.FrameExtractTask
import app.editvideo.VideoEvent
import app.util.TimeFormatter
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate
import com.renlerio.screenrecorder.common.FragmentViewBindingObserver
import model.EditVideoItem
/*
import ui.divider.ListDividerDecoration
import ui.list.ListHost
*/

// One class serving several callbacks; [kind] picks the body where one interface is shared,
// and [target] is the object the callback works on.
@Suppress("UNCHECKED_CAST")
class TaggedCallback(val kind: Int, val target: Any) : AnimationStarter, Observer<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>, hc.a_2 {
    // The roles isDividerAt (for a ListHost list; ListHost is in no served library), apply and d
    // (DataTransport's SQLiteEventStore internals, not in the build) are lambdas merged into this
    // class; nothing in the app makes them, so their text is kept out of the build.

    /*
    override fun isDividerAt(position: Int): Boolean {
        // The divider sits only after the final position; the !! throws if the list has no adapter
        // set.
        return position == (target as ListHost).recyclerView.adapter!!.c() - 1
    }

    override fun apply(k: Any?): Any? {
        target as MutableMap<Long, MutableSet<f6.t_2.b_2>>
        val c = k as Cursor
        f6.t_2.C
        while (c.moveToNext()) {
            val id = c.getLong(0)
            // Rows with the same id in column 0 collect into one set, created the first time that
            // id appears.
            var set = target[id]
            if (set == null) {
                set = HashSet()
                target[id] = set
            }
            set.add(f6.t_2.b_2(c.getString(1), c.getString(2)))
        }
        // The result is left in the target map, so the return value carries nothing.
        return null
    }
    */

    override fun onStart() {
        target as ViewAnimator
        val v = target.view
        // Slides back from the current offset to rest, wherever the view was stopped.
        target.setFloatValues(v.translationY, 0f)
        var h = v.measuredHeight
        val lp = v.layoutParams
        if (lp != null && lp is ViewGroup.MarginLayoutParams) {
            // The bottom margin counts toward the full travel, so a view with a margin moves over
            // its height plus that margin.
            h += lp.bottomMargin
        }
        // The duration scales with the distance left. For example, a translationY of 100 over a
        // travel of 200 gives 0.5 × 150 = 75 ms.
        target.setDuration((Math.abs(v.translationY / h) * 150).toLong())
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val delegate = target as FragmentViewBindingDelegate<*>
                (value as LifecycleOwner).lifecycle.addObserver(FragmentViewBindingObserver(delegate))
            }
            4 -> {
                val fragment = target as EditCutFragment
                value as VideoEvent
                val type = value.requestCode - 1
                val arg = value.first
                // Only two event kinds, identified by their position in the event enum, are handled here
                when (type) {
                    22 -> {
                        val startMs = arg as Long
                        val endMs = value.second as Long
                        fragment.getBinding().tvCurrentDuration.text = TimeFormatter.format(startMs)
                        fragment.getBinding().tvTotalDuration.text = TimeFormatter.format(endMs)
                    }
                    31 -> {
                        val item = arg as EditVideoItem
                        fragment.startMs = item.start
                        fragment.endMs = item.end
                        val callable = FrameExtractTask(item, 0, fragment)
                        val source = io.reactivex.rxjava3.core.Single.fromCallable(callable as java.util.concurrent.Callable<Any>).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        source.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(app.edit.TimelineImagesConsumer<Any>(fragment, item), app.edit.ErrorIgnoreConsumer.INSTANCE)
                    }
                }
            }
            else -> (target as (Any?) -> Any?)(value)
        }
    }

    /*
    override fun d(): Any? {
        return (target as f6.c_2).d()
    }
    */

    override fun invoke(o: Any) {
        val items = target as List<Nothing>
        (o as com.google.android.exoplayer2.Player.Listener).onCues(items)
    }

    override fun c(bundle: Bundle?) {
        (target as fc.a_2).a.c(bundle)
    }
}
