/*
 * Suspending wrapper that expands the bottom sheet by calling its expand.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.dokar.sheets.BottomSheetState

private suspend fun BottomSheetState.expandCompat() = expand()
