/*
 * Shows the current user's profile header (avatar, name, join date, time since joining) above tabs
 * that page between the user's posts and comments. onViewCreated wires the tabs to the pager right
 * away, then fills the header from UserManager in a lifecycle-scoped coroutine. The companion
 * launch builds a new instance and passes it to slideIn.
 */
package com.syrinia.gamelauncher.ui.profile.post

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.syrinia.core.di.SimpleDate
import com.syrinia.core.extension.loadImgUrl
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.UserManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint
class PostProfileFragment :
    Hilt_PostProfileFragment(R.layout.fragment_post_profile) {

    @Inject
    @SimpleDate
    lateinit var dateFormatter: DateTimeFormatter

    @Inject
    lateinit var userManager: UserManager

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val context = requireContext()
        // The child fragment manager makes the paged fragments children of this fragment, so they
        // are destroyed along with it.
        val profilePagerAdapter = ProfilePagerAdapter(
            context, childFragmentManager
        )
        view.requireViewById<TabLayout>(R.id.profileTabLayout).setupWithViewPager(
            view.findViewById(R.id.profileViewPager)
        )
        view.requireViewById<ViewPager>(R.id.profileViewPager).adapter = profilePagerAdapter
        lifecycleScope.launch {
            // With no current user the coroutine stops here, and the header views keep their
            // layout defaults.
            val user = userManager.getCurrentUser() ?: return@launch
            view.requireViewById<SimpleDraweeView>(R.id.userAvatar).loadImgUrl(user.photoUrl)
            view.requireViewById<TextView>(R.id.userName).text = user.displayName
            // createAt is read as epoch milliseconds and converted to wall-clock time in the
            // device's zone, which both the date label and the period below use.
            val joinTime = Instant.ofEpochMilli(user.createAt)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            // Set join date
            view.requireViewById<TextView>(R.id.joinDate).text =
                joinTime.format(dateFormatter)
            // Set join period
            val period = Duration.between(joinTime, LocalDateTime.now())
            val days = period.toDays()
            // Under 365 days shows a day count; otherwise whole years by integer division, so 400
            // days gives 1 and 729 days still gives 1.
            view.requireViewById<TextView>(R.id.joinPeriod).text = if (period.toDays() < 365) {
                getString(
                    R.string.string_join_period_days,
                    days.toString()
                )
            } else {
                getString(
                    R.string.string_join_period_years,
                    (days / 365).toString()
                )
            }
        }
    }

    companion object {

        fun launch(fm: FragmentManager) {
            fm.slideIn(PostProfileFragment())
        }

    }

}
