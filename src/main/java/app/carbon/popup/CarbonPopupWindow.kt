/*
 * Shows a label in an inflated popup frame at an anchor view, sized to its measured content. The
 * inflated layout stays the base class's root view. Each view passed to setContentView afterwards
 * goes into its carbon_popupContainer frame and becomes currentView, which getContentView reports.
 * showAt must run first, because update does nothing until an anchor is stored.
 */
package app.carbon.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import carbon.animation.AnimatedView
import carbon.widget.FrameLayout
import carbon.widget.Label
import com.renlerio.screenrecorder.R

@Suppress("unused", "LeakingThis")
class CarbonPopupWindow(content: Label) : PopupWindow(View.inflate(content.context, R.layout.carbon_popupwindow, null)) {

    /**
     * Inner view held in the container; when it is an AnimatedView, dismiss waits for the animator
     * that its b(View.INVISIBLE) call returns.
     */
    private var currentView: View? = null
    /**
     * Set by showAt; update is a no-op while this is null.
     */
    private var anchorView: View? = null

    init {
        val context: Context = content.context
        super.getContentView().layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(android.R.color.transparent)))
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = 0
        // This goes through the overridden setContentView, so the label becomes currentView,
        // starts invisible and sits inside the container instead of replacing the root.
        contentView = content
    }

    fun showAt(anchor: View) {
        anchorView = anchor
        showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, 0, 0)
        update()
        (currentView as? AnimatedView)?.b(View.VISIBLE)
    }

    override fun dismiss() {
        (currentView as? AnimatedView)?.b(View.INVISIBLE)?.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super@CarbonPopupWindow.dismiss()
                }
            })
            // This returns from dismiss itself, so the base dismiss runs only when the animation
            // ends; a null animator falls through to an immediate dismiss.
            return
        }
        super.dismiss()
    }

    override fun getContentView(): View {
        return currentView ?: super.getContentView()
    }

    override fun setContentView(contentView: View) {
        if (super.getContentView() == null) super.setContentView(contentView)
        else {
            contentView.visibility = View.INVISIBLE
            currentView = contentView
            (super.getContentView().findViewById<View>(R.id.carbon_popupContainer) as FrameLayout).let{
                it.removeAllViews()
                it.addView(currentView)
            }
        }
    }

    override fun update() {
        anchorView?.let {
            super.getContentView().apply {
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                update(
                    it, -paddingLeft, -paddingTop,
                    measuredWidth, measuredHeight
                )
            }
            super.update()
        }
    }

}
