/*
 * Edit-screen fragment that sends the image, video, merge and compress tiles to their click
 * handlers. It registers three activity-result launchers. showAdThen runs an action behind an
 * interstitial ad request made through the host HomeActivity. While that request is pending, a
 * progress overlay is shown and adReady is false. Either listener callback hides the overlay, runs
 * the action and sets adReady back to true.
 */
package com.renlerio.screenrecorder.view.edit

import android.os.Bundle
import android.support.v4.media.a_2
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.animation2.PickVideoCallback
import app.animation2.TaggedTaskCallback
import app.base.BaseFragment
import app.compress.ActionClickListener
import app.edit.listeners.ActionClickDispatcher
import app.edit.listeners.PlayerClickDispatcher
import app.edit.listeners.ResultDispatcher
import app.edit.listeners.ViewHeightSync
import app.ui.actions.EditClickListener
import com.renlerio.screenrecorder.R
import common.show
import com.renlerio.screenrecorder.databinding.FragmentEditBinding
import com.renlerio.screenrecorder.view.home.HomeActivity
import delegates.viewBinding

@Suppress("DEPRECATION")
class EditFragment : BaseFragment(R.layout.fragment_edit) {

    val binding by viewBinding(FragmentEditBinding::bind)

    /**
     * False only while an ad request from showAdThen is pending.
     */
    @JvmField
    var adReady = true

    @JvmField
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaggedTaskCallback(1, this) as ActivityResultCallback<ActivityResult>
    )

    @JvmField
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(0, this)
    )

    @JvmField
    val videoPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PickVideoCallback(this)
        )

    /**
     * Throws if the fragment is not attached to a HomeActivity.
     */
    val homeActivity: HomeActivity
        get() = activity as HomeActivity

    /**
     * The action runs once whether the ad is skipped, loaded or fails, because every outcome ends
     * in p() or r().
     */
    fun showAdThen(action: () -> Unit) {
        adReady = false

        val progressLayout = homeActivity.binding.layoutProgress
        progressLayout.show()

        homeActivity.loadInterstitialAd(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, object : a_2() {
                override fun p() {
                    homeActivity.hideProgress()
                    action()
                    adReady = true
                }

                // A load error still hides the progress and runs the action, so the user is never
                // blocked by a failed ad.
                override fun r(adError: l8.a_2) {
                    homeActivity.hideProgress()
                    action()
                    adReady = true
                }
            }

        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvEditMerge.viewTreeObserver.addOnGlobalLayoutListener(ViewHeightSync(this))

        binding.linearEditImage.setOnClickListener(
            EditClickListener(1, this)
        )

        binding.linearEditVideo.setOnClickListener(
            PlayerClickDispatcher(0, this)
        )

        binding.linearEditMerge.setOnClickListener(
            ActionClickDispatcher(0, this)
        )

        binding.linearEditCompress.setOnClickListener(
            ActionClickListener(1, this)
        )
    }

    companion object {
        // Read by the Java click listeners as a placeholder; the binding delegate needs no key.
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf()
    }
}
