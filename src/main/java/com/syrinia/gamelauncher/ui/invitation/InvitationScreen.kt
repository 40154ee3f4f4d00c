package com.syrinia.gamelauncher.ui.invitation

import com.dokar.sheets.BottomSheetState

suspend fun PeekSheet(sheetState: BottomSheetState) {
    sheetState.peek()
}

suspend fun ExpandSheet(sheetState: BottomSheetState) {
    sheetState.expand()
}

suspend fun ExpandSheetOne(sheetState: BottomSheetState) {
    sheetState.expand()
}

suspend fun ExpandSheetTwo(sheetState: BottomSheetState) {
    sheetState.expand()
}

/**
 * The friend-intro check starts only after collapse returns, and is skipped if collapse throws or
 * is cancelled.
 */
suspend fun CollapseAndCheckFriendIntro(
    sheetState: BottomSheetState,
    viewModel: InvitationViewModel,
) {
    sheetState.collapse()
    viewModel.checkFriendIntro()
}
