/*
 * Turns the chooser's callbacks into transactions on its fragment's parent fragment manager. Back
 * pops the stack. Submit goes to the uploader when both a video uri and a MediaStore id were
 * passed in, and to the external video screen otherwise, passing the game ids and type either way.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoFragment

class ZendeNexNavigatorImpl(
  private val fragment: ZendeNexFragment
) : ZendeNexNavigator {

  override fun onNavigateUp() {
    fragment.parentFragmentManager.popBackStack()
  }

  override fun onSubmit(submitGameId: String, localGameId: String, type: HighlightGameType) {
    val videoUri = fragment.arguments?.getString("video_uri")
    // -1 stands for missing arguments or a missing key, so a stored id of exactly -1 also counts
    // as no video.
    val mediaStoreId = fragment.arguments?.getLong("media_store_id", -1L) ?: -1L
    if (videoUri != null && mediaStoreId != -1L) {
      // Video already chosen: start the upload directly
      SelveTecFragment.launch(
        fragment.parentFragmentManager,
        R.id.fragment_container,
        submitGameId,
        localGameId,
        type,
        videoUri,
        mediaStoreId
      )
    } else {
      // No video passed in: open the external video screen
      ExternalVideoFragment.launch(
        fragment.parentFragmentManager,
        R.id.fragment_container,
        submitGameId,
        localGameId,
        type
      )
    }
  }
}
