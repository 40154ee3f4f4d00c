package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

/**
 * Applies the initial tab index, then hands the first non-null selected value
 * to the initial fetch collector.
 */
internal suspend fun UserProfileViewModel.initStateCollector() {
  val tabIndex = if (toActivityYtTab) 1 else 0
  setState(ApplyPageIndex(tabIndex, this))

  // take(1) stops collecting after the first non-null value, so the initial fetch runs once.
  val scheduleFlow = selectObserve(UserProfileProperty.instance)
    .filterNotNull()
    .take(1)
  scheduleFlow.collect(InitialFetchCollector(tabIndex, this))
}
