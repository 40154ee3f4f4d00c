/*
 * Immutable UI state for the screenshot pager: the page to open first, the screenshots to page
 * through, and the view state of the subscription sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import androidx.compose.runtime.Immutable
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ScreenshotPagerState(
    val initialPosition: Int = 0,
    val photoList: ImmutableList<ScreenshotItem> = persistentListOf(),
    val sheetState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
)
