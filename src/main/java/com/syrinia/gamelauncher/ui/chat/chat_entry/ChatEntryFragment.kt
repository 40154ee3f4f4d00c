/*
 * Hosts the chat entry screen as Compose content inside a fragment and hands it a navigator built
 * around this fragment. The navigator reads userSession and viewCallback from the fragment, so
 * both must be set before any navigation runs.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatEntryFragment : Hilt_ChatEntryFragment() {

    @Inject
    lateinit var userSession: UserSession

    lateinit var viewCallback: MainViewCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting context does not implement
        // MainViewCallback.
        viewCallback = context as MainViewCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            OXOTheme {
                ChatEntryRoute(ChatEntryRouteNavigatorImpl(this))
            }
        }
    }

}
