/*
 * Previews the game resume detail screen from a fake resume, with no-op click and report handlers.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

internal val GameResumeDetailPreview: @Composable () -> Unit =
    {
        val gameResume = GameResumeUiModel.fake(totalPlayTime = 998_877_654f)
        GameResumeDetailScreen(
                state = GameResumeDetailViewState("0", gameResume, editable = false),
                onReelClick = {},
                onReportReel = {},
        )
    }
