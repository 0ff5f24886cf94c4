/*
 * Presents an exit confirmation as a DialogFragment that also loads a native ad into its layout.
 * In onStart the window is sized to wrap content with a transparent background, and a listener is
 * built whose load result decides which views become visible. The ad request is then started
 * against the host activity, and the two text buttons are wired: one finishes the activity and
 * those below it in the task with the same affinity, the other closes the dialog.
 */
package com.zenvevia.contact_backup.utills

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvevia.contact_backup.databinding.ExitDialogContentBinding
import com.zenvevia.contact_backup.utills.adnetwork.admob.NativeAdView
import com.google.android.gms.ads.LoadAdError

class ExitDialog : DialogFragment() {
    var binding: ExitDialogContentBinding? = null

    companion object {
        const val TAG = "ExitDialog"
        /**
         * Takes no arguments and returns a fresh dialog each time. TAG is a fixed string kept
         * alongside it.
         */
        fun newInstance(): ExitDialog = ExitDialog()


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ExitDialogContentBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Whether the ad loads or fails, the progress bar is hidden and the main layout is shown,
        // so the buttons appear either way. Only the ad container differs: it is visible on
        // success and INVISIBLE on failure, so it still keeps its space instead of collapsing as
        // GONE would. The other callbacks only log.
        val nativeListener = object : NativeAdView.ModernAdmobListener {
            override fun onAdClicked() {
                Log.e("native", "onAdClicked true")
            }

            override fun onAdClosed() {
                Log.e("native", "onAdClosed true")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("native", "onAdFailedToLoad ${error.message}")
                binding?.apply {
                    nativeAdViewContainer.visibility = View.INVISIBLE
                    progressBar.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                }

            }

            override fun onAdImpression() {
                Log.e("native", "onAdImpression true")
            }

            override fun onAdLoaded() {
                Log.e("native", "onAdLoaded true")
                binding?.apply {
                    nativeAdViewContainer.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                }
            }

            override fun onAdOpened() {
                Log.e("native", "onAdOpened true")
            }

        }
        // The ad is requested only while the fragment has an activity. Without one no listener
        // callback fires, so visibilities stay as the layout defines them.
        activity?.let {
            binding?.apply {
                nativeAdViewContainer.loadAd(
                    it,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    nativeListener
                )
            }

        }
        binding?.apply {
            textDisconnect.setOnClickListener {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the button is tapped.
                requireActivity().finishAffinity()
            }
            textNo.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }
}
