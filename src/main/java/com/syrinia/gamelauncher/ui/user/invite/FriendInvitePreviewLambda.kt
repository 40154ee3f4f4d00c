/*
 * Shows FriendInviteBottomSheet for a sender with ten fake games, keeping the coroutine scope and
 * sheet state across recompositions. About two seconds after first composition, DelayedExpandSheet
 * expands the sheet on that remembered scope.
 */
package com.syrinia.gamelauncher.ui.user.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import callbacks.IndexedAction
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core_repo.api.response.fakeGameInfoList
import com.syrinia.core_repo.serializer.FriendInviteRole
import app.recording.RecorderHandlerSupplier

/**
 * Preview content of FriendInviteBottomSheet with fake games
 */
val FriendInvitePreviewLambda: @Composable () -> Unit = {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when the lambda enters composition, not on each
        // recomposition.
        DelayedExpandSheet(
            scope = coroutineScope,
            sheetState = sheetState
        )
    }

    FriendInviteBottomSheet(
        gameList = fakeGameInfoList(10),
        sheetState = sheetState,
        role = FriendInviteRole.Sender,
        onCollapseAction = IndexedAction(7),
        onSendAction = RecorderHandlerSupplier(10)
    )
}
