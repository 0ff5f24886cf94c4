/*
 * Shows a two-column grid of three fixed menu entries and, when one is tapped, asks the host
 * activity to show an interstitial ad before navigating to the duplicate screen with the tapped
 * index. The entries are added to the list in onViewCreated, which then hands that list to
 * MenuAdapter and registers this fragment as its click listener. The list is emptied again in
 * onDestroyView, so each new view starts from the same three entries.
 */
package com.zenvevia.contact_backup.ui.duplicate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentDuplicateBinding
import com.zenvevia.contact_backup.ui.BaseAdActivity
import com.zenvevia.contact_backup.ui.duplicate.fragment.adapter.MenuAdapter
import com.zenvevia.contact_backup.ui.duplicate.fragment.model.MenuDuplicate
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import kotlinx.coroutines.launch

class DuplicateMenuFragment : Fragment(), MenuAdapter.OnClick {
    private val list = mutableListOf<MenuDuplicate>()
    private lateinit var adapterMenu: MenuAdapter
    private lateinit var binding: FragmentDuplicateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuplicateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of these adds fixes the positions the adapter reports: Images is 0, Videos is
        // 1 and Audio is 2. That index is what reaches the navigation action.
        list.add(MenuDuplicate("Images", R.drawable.ic_image_placeholder))
        list.add(MenuDuplicate("Videos", R.drawable.ic_video_placeholder))
        list.add(MenuDuplicate("Audio", R.drawable.ic_audio_placeholder))
        adapterMenu = MenuAdapter(list)
        adapterMenu.initOnClick(this)
        // With a span count of 2, Images and Videos share the first row and Audio sits alone on
        // the second.
        binding.recyclerview.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerview.adapter = adapterMenu

        // The callback is registered with enabled set to false, so it runs only once something
        // enables it. It is tied to viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, false
        ) {
            findNavController().popBackStack()
            activity?.let { act ->
                (act as MainActivity).activityMainBinding?.let {
                    it.inAppBarMain.viewBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            act, R.color.white
                        )
                    )
                }
            }
        }
    }

    override fun onClickPosition(position: Int) {
        val action =
            DuplicateMenuFragmentDirections.actionDuplicateMenuFragmentToDuplicateFragment(position)
        lifecycleScope.launch {
            activity?.let { activity ->
                (activity as BaseAdActivity).showInterstitialAd(activity) {
                    findNavController().navigate(action)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view on the back stack. Without this clear,
        // returning would add three more entries and the grid would show six.
        list.clear()
    }
}
