/*
 * Supplies ViewPager pages for screenshot previews: each page is a view inflated from
 * LayoutScreenshotPreviewBinding, and Coil loads the item's uri into it. The page view itself is
 * the key object for the pager, so isViewFromObject compares by identity and destroyItem removes
 * that view. setData swaps in a new list and notifies the pager. Because every item reports
 * POSITION_NONE, all pages are rebuilt on each update.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.LayoutScreenshotPreviewBinding
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import timber.log.Timber

class ScreenshotPreviewPagerAdapter(
    private val onItemClickCallback: (position: Int) -> Unit
) : PagerAdapter() {

    private var screenshots: List<ScreenshotItem> = emptyList()

    override fun getCount(): Int {
        return screenshots.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutScreenshotPreviewBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // The view is inflated with attachToRoot false, so it is added to the container explicitly
        // here.
        container.addView(binding.root)

        binding.previewImage.load(screenshots[position].uri) {
            placeholder(R.drawable.ic_recording_default)
        }

        binding.previewImage.setOnClickListener {
            // Reports the position captured when the page was built; every page is rebuilt on
            // setData, so this stays in step with the list.
            onItemClickCallback.invoke(position)
        }

        return binding.root
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes every page be recreated on notifyDataSetChanged()
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun setData(screenshots: List<ScreenshotItem>) {
        Timber.d("setData $screenshots")
        this.screenshots = screenshots
        notifyDataSetChanged()
    }

}
