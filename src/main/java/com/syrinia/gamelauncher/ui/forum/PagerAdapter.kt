/*
 * Supplies the forum pager's pages. With the forum shown there are two, chat at 0 and news at 1.
 * Otherwise there is a single news page. Only the visible page is resumed.
 */
package com.syrinia.gamelauncher.ui.forum

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syrinia.gamelauncher.ui.forum.chat.ChatFragment
import com.syrinia.gamelauncher.ui.forum.news.NewsFragment

class PagerAdapter(fm: FragmentManager, private val displayForum: Boolean) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return if (displayForum) 2 else 1
    }

    override fun getItem(position: Int): Fragment {
        // Without the forum the position is ignored and every request gets a fresh NewsFragment.
        if (!displayForum) {
            return NewsFragment()
        }
        return when (position) {
            CHAT -> ChatFragment()
            NEWS -> NewsFragment()
            else -> throw IllegalStateException("invalid position $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The lone page gets its own title instead of "News".
        if (!displayForum) {
            return "News for you"
        }
        return when (position) {
            CHAT -> "Chat"
            NEWS -> "News"
            else -> throw IllegalStateException("invalid position $position")
        }
    }

    companion object {
        const val CHAT = 0
        const val NEWS = 1
    }
}
