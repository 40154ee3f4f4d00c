/*
 * Holds a fixed composable that renders BreakRecordNotification as shown, with sample data: score
 * 100 on the Level board, played now.
 */
package com.syrinia.gamelauncher.webgame

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.api.serialize.BoardType
import org.threeten.bp.ZonedDateTime

/**
 * The two trailing no-op lambdas fill the callbacks by position, so taps in this preview do
 * nothing.
 */
internal val BreakRecordPreviewLambda: @Composable () -> Unit = {
    BreakRecordNotification(
        showNotification = true,
        boardType = BoardType.Level,
        myPlayingStatus = WebGamePlayingStatus(
            score = 100,
            stageId = BoardType.Level,
            lastPlayed = ZonedDateTime.now(),
        ),
        description = "123",
        { },
        { }
    )
}
