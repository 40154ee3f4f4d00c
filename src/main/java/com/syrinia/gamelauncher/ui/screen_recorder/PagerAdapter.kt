/*
 * Maps two fixed tab positions to fragments and titles: position 0 gives a new RecordFragment
 * titled "Videos", and position 1 gives a new ScreenshotFragment titled "Screenshots". Any other
 * position throws IllegalStateException through error. Only the page in view is moved to the
 * resumed state, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordFragment
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotFragment

internal class PagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val SCREEN_RECORD = 0
        const val SCREENSHOT = 1
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            SCREEN_RECORD -> RecordFragment()
            SCREENSHOT -> ScreenshotFragment()
            else -> error("invalid position $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            SCREEN_RECORD -> "Videos"
            SCREENSHOT -> "Screenshots"
            else -> error("invalid position $position")
        }
    }

    override fun getCount(): Int {
        // This count must match the position constants above, so the pager only ever asks for
        // positions 0 and 1.
        return 2
    }

}
