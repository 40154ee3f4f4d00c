/*
 * Builds the forum screen once its view exists. It takes the three-letter language code of the
 * date-time locale and checks it against the configured forum languages. That single flag decides
 * whether the tab indicator is visible, how many pages the pager gets and whether the settings
 * icon shows. Tapping the icon opens the settings fragment in the parent manager's container.
 */
package com.syrinia.gamelauncher.ui.forum

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.ui.forum.setting.ForumSettingFragment
import com.syrinia.gamelauncher.utils.TimeUtils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForumFragment : Hilt_ForumFragment(R.layout.fragment_forum) {

    private val viewModel: ForumViewModel by viewModels()

    @Inject lateinit var appConfig: AppConfig

    private fun openSettings(view: View) {
        ForumSettingFragment.launch(parentFragmentManager, R.id.fragment_container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The date-time locale is used rather than the system default, so this locale's language
        // gates the forum.
        val locale = TimeUtils.getDateTimeLocale(context)
        val language = locale.isO3Language
        val displayForum = appConfig.forumLanguages().contains(language)

        // With the forum off there is only one tab, so the transparent indicator hides the
        // underline under it.
        if (!displayForum) {
            requireView().findViewById<TabLayout>(R.id.tabLayout)!!
                .setSelectedTabIndicatorColor(
                    ContextCompat.getColor(requireContext(), R.color.transparent))
        }
        requireView().findViewById<ViewPager>(R.id.viewPager)!!.apply {
            // Passing childFragmentManager makes the pages children of this fragment, so they are
            // removed along with it.
            adapter = PagerAdapter(childFragmentManager, displayForum)
        }
        // Disable save state/restore for the pager
        requireView().findViewById<ViewGroup>(R.id.viewPager)!!.isSaveEnabled = false

        requireView().findViewById<View>(R.id.forumSettings)!!.visibility =
            if (displayForum) View.VISIBLE else View.GONE

        requireView().findViewById<ImageView>(R.id.forumSettings)!!.setOnClickListener(::openSettings)
    }
}
