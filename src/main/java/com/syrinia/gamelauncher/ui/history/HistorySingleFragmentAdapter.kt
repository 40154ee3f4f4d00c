/*
 * Supplies ViewPager2 with three history pages, one each for today, yesterday and this week, in
 * that order.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syrinia.core_repo.history.TimestampSort

class HistorySingleFragmentAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity) : super(activity)

    /**
     * Only the size of this list is used; createFragment builds a new instance for each position
     * instead of returning these.
     */
    private val fragments = mutableListOf(
        HistorySingleFragment.newInstance(TimestampSort.TODAY),
        HistorySingleFragment.newInstance(TimestampSort.YESTERDAY),
        HistorySingleFragment.newInstance(TimestampSort.THIS_WEEK)
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 2 map to TODAY, YESTERDAY and THIS_WEEK, and any other position throws
     * IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> HistorySingleFragment.newInstance(TimestampSort.TODAY)
            1 -> HistorySingleFragment.newInstance(TimestampSort.YESTERDAY)
            2 -> HistorySingleFragment.newInstance(TimestampSort.THIS_WEEK)
            else -> throw IllegalStateException("invalid position: $position")
        }
    }
}
