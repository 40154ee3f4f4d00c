/*
 * Hosts the AI cut chooser as a Compose screen inside a fragment, pushed with slideIn. The
 * composition is disposed when the view tree's lifecycle is destroyed. The navigator is
 * remembered, so one instance lasts across recompositions, and it reads this fragment's arguments
 * on submit. Launching with a video stores its uri and MediaStore id, which send the submit
 * straight to the uploader.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn

class ZendeNexFragment : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      OXOTheme { ZendeNexRoute(navigator = remember { ZendeNexNavigatorImpl(this@ZendeNexFragment) }) }
    }
  }

  companion object {
    /**
     * No arguments are set here, so onSubmit opens the external video screen.
     */
    fun launch(fm: FragmentManager, containerId: Int) {
      fm.slideIn(ZendeNexFragment(), containerId)
    }

    /**
     * Launch with an already chosen video; once a game is chosen,
     * the video goes straight to the uploader.
     */
    fun launch(fm: FragmentManager, containerId: Int, videoUri: String, mediaStoreId: Long) {
      // These keys must match the ones ZendeNexNavigatorImpl.onSubmit reads.
      fm.slideIn(ZendeNexFragment().apply {
        arguments = bundleOf(
          "video_uri" to videoUri,
          "media_store_id" to mediaStoreId
        )
      }, containerId)
    }
  }
}
