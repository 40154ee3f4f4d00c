/*
 * Shows a swipeable full-screen preview of screenshots that starts at a chosen one, with share and
 * delete for the page in view. launch packs the list and start index into the arguments. onCreate
 * reads them back into a mutable list and attaches the storage helper. onViewCreated then hands
 * that same list to the pager adapter and wires the buttons. The fragment and the adapter share
 * one list object, so a removal here changes what the adapter sees even before setData notifies
 * it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.databinding.FragmentScreenshotPreviewBinding
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.storage.local.LocalStorageHelper
import com.syrinia.gamelauncher.utils.FragmentViewBindingDelegate
import com.syrinia.gamelauncher.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScreenshotPreviewFragment : Hilt_ScreenshotPreviewFragment(R.layout.fragment_screenshot_preview) {

    companion object {
        private const val KEY_SCREENSHOTS = "key_screenshots"
        private const val KEY_CURRENT_POSITION = "key_current_position"

        /**
         * Builds the fragment with the list and start index as arguments, then hands it to slideIn
         * with containerId and a fixed tag. onCreate reads these arguments back.
         */
        fun launch(fm: FragmentManager, @IdRes containerId: Int, screenshots: List<ScreenshotItem>, currentPosition: Int) {
            fm.slideIn(
                ScreenshotPreviewFragment().apply {
                    arguments = bundleOf(
                        KEY_SCREENSHOTS to screenshots, KEY_CURRENT_POSITION to currentPosition
                    )
                },
                containerId,
                "screenshot_preview_fragment"
            )
        }
    }

    @Inject
    lateinit var localStorageHelper: LocalStorageHelper

    /**
     * binding below is read through this delegate, and BindingInflater is the function that turns
     * a root view into the binding.
     */
    private val bindingDelegate: FragmentViewBindingDelegate<FragmentScreenshotPreviewBinding> =
        viewBinding(BindingInflater)

    private val binding: FragmentScreenshotPreviewBinding by bindingDelegate

    /**
     * Created on first use in onViewCreated; taps on its pages call onItemClick.
     */
    private val pagerAdapter by lazy {
        ScreenshotPreviewPagerAdapter(::onItemClick)
    }
    /**
     * Filled in onCreate and shrunk by the delete button; the adapter holds this same object after
     * setData.
     */
    private lateinit var screenshots: MutableList<ScreenshotItem>

    private var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list argument falls back to an empty mutable list instead of failing.
        screenshots = requireArguments().getParcelableArrayList(KEY_SCREENSHOTS) ?: mutableListOf()
        // A missing index reads as 0, the first page.
        currentPosition = requireArguments().getInt(KEY_CURRENT_POSITION)
        // Attached in onCreate, before any delete click can reach deleteFileFromExternalStorage;
        // results go only to ResultLogger.
        localStorageHelper.attach(requireActivity(), ResultLogger)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logIntoScreenshotPreview()
        with(binding) {
            imageList.adapter = pagerAdapter
            pagerAdapter.setData(screenshots)
            // false jumps straight to the start page without a scroll animation.
            imageList.setCurrentItem(currentPosition, false)
            back.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
            screenshotShare.setOnClickListener {
                // Reads the pager's page at click time, since the user may have swiped after
                // setup; this local shadows the field.
                val currentPosition = imageList.currentItem
                val currentScreenshotItem = screenshots[currentPosition]

                ShareCompat.IntentBuilder.from(requireActivity())
                    .setStream(Uri.parse(currentScreenshotItem.uri))
                    .setType("image/jpeg")
                    .setChooserTitle("Share Screenshot...")
                    .startChooser()

                Analytics.logScreenshotShare()
            }
            screenshotDelete.setOnClickListener {
                val currentPosition = imageList.currentItem
                val currentScreenshotItem = screenshots[currentPosition]

                // The delete runs in a coroutine tied to the fragment's lifecycle, and the list
                // update below does not wait for it to finish.
                lifecycleScope.launch {
                    localStorageHelper.deleteFileFromExternalStorage(Uri.parse(currentScreenshotItem.uri))
                }

                // Removing from the shared list and then calling setData makes the adapter rebuild
                // every page, since getItemPosition returns POSITION_NONE. For example, deleting
                // index 2 of 5 leaves 4 pages, and the old index 3 becomes index 2.
                screenshots.removeAt(currentPosition)
                pagerAdapter.setData(screenshots)
                // Leaving the preview once the last screenshot is removed means the user is never
                // shown an empty pager.
                if (screenshots.size == 0) {
                    activity?.supportFragmentManager?.popBackStack()
                }

                Analytics.logScreenshotDelete()
            }
        }

    }

    // Tapping a page hides the title and bottom bar when both are shown, otherwise shows them
    private fun onItemClick(position: Int) {
        if (binding.title.isVisible && binding.bottomBar.isVisible) {
            binding.title.isVisible = false
            binding.bottomBar.isVisible = false
        } else {
            binding.title.isVisible = true
            binding.bottomBar.isVisible = true
        }
    }

}
