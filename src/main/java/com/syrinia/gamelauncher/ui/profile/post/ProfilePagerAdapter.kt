/*
 * Supplies two fixed profile pages, posts then comments, to a ViewPager, keeping one instance of
 * each page fragment per adapter and returning it by position.
 */
package com.syrinia.gamelauncher.ui.profile.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.profile.post.my_comment.MyCommentFragment
import com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the visible
 * page is resumed.
 */
class ProfilePagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * getCount and getPageTitle assume this order and size, so adding a page means updating all
     * three.
     */
    private val fragments = mutableListOf<Fragment>(
        MyPostFragment(),
        MyCommentFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.string_my_post)
            1 -> context.getString(R.string.string_my_comment)
            else -> "Unknown"
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
