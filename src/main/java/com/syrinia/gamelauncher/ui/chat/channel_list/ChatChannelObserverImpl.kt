/*
 * Finds the open chat channel by checking whether the resumed activity's top fragment in the main
 * container is a channel screen. If so, it reads that fragment's channel id argument.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import androidx.fragment.app.FragmentActivity

import com.syrinia.core.ActivityLifecycleObserver
import com.syrinia.core.extension.topFragment
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatChannelObserverImpl @Inject constructor(
    private val activityLifecycleObserver: ActivityLifecycleObserver
) : ChatChannelObserver {
    override fun getActiveChatChannelId(): String? {
        // The result is null when the latest recorded state is not a resume, the activity is gone,
        // or it is not a FragmentActivity.
        val currentFragment = (activityLifecycleObserver.peek() as? ActivityLifecycleObserver.ActivityState.Resume)?.activity?.get()
            ?.let {
                if (it is FragmentActivity) {
                    it.supportFragmentManager.topFragment(R.id.fragment_container)
                } else null
            }
        val activeChannelId = (currentFragment as? ChannelFragment)
            ?.arguments
            ?.getString("KEY_CHANNEL_ID")
        return activeChannelId
    }
}
