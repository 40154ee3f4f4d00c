/*
 * Suspending wrapper that collapses the bottom sheet, passing false to collapse.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.dokar.sheets.BottomSheetState

private suspend fun BottomSheetState.collapseCompat() = collapse(false)
