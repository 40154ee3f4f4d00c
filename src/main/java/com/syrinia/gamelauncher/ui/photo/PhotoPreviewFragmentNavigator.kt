/*
 * Carries out PhotoPreviewNavigator actions on the given PhotoPreviewFragment through its parent
 * fragment manager.
 */
package com.syrinia.gamelauncher.ui.photo

import com.syrinia.gamelauncher.ui.subscription.PlanType

internal class PhotoPreviewFragmentNavigator(
  private val fragment: PhotoPreviewFragment,
) : PhotoPreviewNavigator {

  override fun navigateUp() {
    // Queues an asynchronous pop of the parent manager's top back-stack entry.
    fragment.parentFragmentManager.popBackStack()
  }

  override fun onSubscribe(planType: PlanType) {
  }
}
