/*
 * Shows an announcement as a Compose dialog inside a fragment, which the companion helper creates,
 * fills with the announcement and launcher flag, and passes to fm.launch with a container id. On
 * first composition the view model records the announcement in a hidden list. Both dialog
 * callbacks hide the content and then pop the back stack; the action callback runs the
 * announcement's click action in between.
 */
package com.syrinia.gamelauncher.ui.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.syrinia.core.extension.launch
import com.syrinia.core.utils.arg
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@Suppress("unused")
@AndroidEntryPoint
class AnnouncementDialogFragment : Hilt_AnnouncementDialogFragment() {

    companion object {

        /**
         * Sets both properties on the new instance before handing it over; fromLauncher is false
         * unless given.
         */
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            announcementInfo: AnnouncementInfo,
            fromLauncher: Boolean = false
        ) {
            fm.launch(AnnouncementDialogFragment().apply {
                this.announcementInfo = announcementInfo
                this.fromLauncher = fromLauncher
            }, containerId)
        }
    }

    private val fromLauncherArg = arg<Boolean>()
    internal var fromLauncher by fromLauncherArg

    private val announcementInfoArg = arg<AnnouncementInfo>()
    internal var announcementInfo by announcementInfoArg


    internal val viewModel: AnnouncementDialogViewModel by viewModels()

    /**
     * Closes by popping the parent fragment manager's back stack synchronously, so the fragment is
     * removed before the callback returns.
     */
    internal fun dismiss() {
        parentFragmentManager.popBackStackImmediate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // which is the fragment's view lifecycle here.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Keyed on Unit, so this runs once when the content is first composed, not on
                // every recomposition. The announcement is recorded as hidden; the launcher flag
                // picks the list.
                LaunchedEffect(Unit) {
                    viewModel.addAnnouncementToHiddenList(announcementInfo.id, fromLauncher)
                }

                // Lets either button stop drawing the dialog at once, independently of the back
                // stack pop.
                val visibleState = remember {
                    mutableStateOf(true)
                }

                if (visibleState.value) {
                    AnnouncementDialog(
                        announcementInfo,
                        {
                            visibleState.value = false
                            dismiss()
                        },
                        {
                            visibleState.value = false
                            // Runs before dismiss, while the fragment is still attached and
                            // requireContext can succeed.
                            announcementInfo.handleClickToAction(requireContext())
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
