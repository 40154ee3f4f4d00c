package com.syrinia.gamelauncher.ui.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.syrinia.core.bus.Analytics
import com.syrinia.core.bus.AnalyticsBus

/** The bottom navigation's tabs, as MainActivity logs their clicks. */
enum class TabType { FORUM, REC, PROFILE }

/** Which users an ad configuration is shown to; All shows it to everyone. */
enum class AdShowAction { All, Guest, User }

enum class AppType { WEB }

enum class RadaModeType { COMMUNITY }

/** A tab MainActivity holds but does not show; it has no content of its own. */
class SchoolFragment : Fragment() {
    companion object {
        fun newInstance() = SchoolFragment()
    }
}

/** A tab MainActivity holds but does not show; it only keeps the list's type and mode. */
class AppListFragment : Fragment() {
    companion object {
        fun newInstance(appType: AppType, modeType: RadaModeType) = AppListFragment().apply {
            arguments = bundleOf("app_type" to appType.name, "mode_type" to modeType.name)
        }
    }
}

/** Reports a click on a bottom-navigation tab. */
fun Analytics.logTabClick(tab: TabType) {
    AnalyticsBus.post(AnalyticsBus.Data.Event("click_tab", mapOf("tab" to tab.name.lowercase())))
}
