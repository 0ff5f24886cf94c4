/*
 * Lets the user choose sending or receiving files and navigates to the matching screen, and checks
 * device location settings once the view exists. The fragment is itself the completion listener
 * for the ViewModel's settings Task, so a failed check arrives in onComplete, which may show the
 * system resolution dialog. A back-press callback pops the stack and resets the host
 * MainActivity's app bar background to white.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment

import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentSelectScreenBinding
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectScreenFragment : Hilt_SelectScreenFragment(), OnCompleteListener<LocationSettingsResponse> {

    private lateinit var fragmentSelectScreenBinding: FragmentSelectScreenBinding
    private val selectScreenFragmentViewModel: SelectScreenFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSelectScreenBinding =
            FragmentSelectScreenBinding.inflate(layoutInflater, container, false)
        // Bumps the shared MainActivity.isAdLoaded counter each time this view is created, so
        // coming back to the fragment increments it again.
        MainActivity.isAdLoaded++
        Log.i("checkInterAds", "onCreateView: ${MainActivity.isAdLoaded}")
        return fragmentSelectScreenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSelectScreenBinding.llBtnSendFileTransfer.setOnClickListener {
            findNavController().navigate(SelectScreenFragmentDirections.actionSelectScreenFragmentToSenderFragment())
        }
        fragmentSelectScreenBinding.llBtnReceiverFileTransfer.setOnClickListener {
            findNavController().navigate(SelectScreenFragmentDirections.actionSelectScreenFragmentToFragmentConnectionScreen())
        }
        // A new check starts on every view creation, and its result comes back to this fragment
        // through onComplete.
        selectScreenFragmentViewModel.checkLocationSettings(100).addOnCompleteListener(this)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            // The cast assumes the host is MainActivity, and a null binding or app bar part skips
            // the colour reset.
            activity?.let {
                (it as MainActivity).activityMainBinding?.inAppBarMain?.viewBackground?.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.white)
                )
            }
        }
    }

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            // getResult rethrows a failed check as ApiException, and a successful result is simply
            // discarded.
            task.getResult(ApiException::class.java)
        } catch (ex: ApiException) {
            when (ex.statusCode) {
                // Only RESOLUTION_REQUIRED is acted on, and every other status code passes without
                // any action.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvableApiException = ex as ResolvableApiException
                        // Shows the system dialog, whose outcome goes to the activity with request
                        // code 12 rather than to this fragment.
                        resolvableApiException.startResolutionForResult(requireActivity(), 12)
                    } catch (e: IntentSender.SendIntentException) {
                    } catch (e: ClassCastException) {
                    }
                }
            }
        }
    }

}
