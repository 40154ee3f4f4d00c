/*
 * Bundles a GameResume with its optional GameInfo and the editable and isInstalled display flags
 * into one value for the UI. It is Parcelable, so it can be passed through Android bundles, and
 * marked @Immutable so Compose can treat it as unchanging.
 */
package com.syrinia.gamelauncher.ui.user.resume

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime
import java.util.UUID

@Immutable
@Parcelize
data class GameResumeUiModel(
    val gameResume: GameResume,
    val gameInfo: GameInfo? = null,
    val editable: Boolean = false,
    val isInstalled: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Builds a sample value with a new random gameId on each call. Its playTimeChart holds 14
         * entries: eight zeros, then six sample values. editable and isInstalled keep their false
         * defaults.
         */
        fun fake(
            lastPlayedAt: ZonedDateTime? = ZonedDateTime.now(),
            totalPlayTime: Float = 123.4f,
            gameUserId: String = "123",
            totalPlayCount: Long = 987L,
        ): GameResumeUiModel = GameResumeUiModel(
            GameResume(
                gameId = UUID.randomUUID().toString(),
                gameUserId = gameUserId,
                totalPlayTimeInHour = totalPlayTime,
                totalPlayCount = totalPlayCount,
                lastPlayedAt = lastPlayedAt,
                frequency = GameResumeLabel.WEEKDAY,
                level = GameResumeLabel.HIGH,
                mode = listOf(GameResumeLabel.RELAX, GameResumeLabel.SERIOUS),
                playTimeChart = (1..8).map { 0f } + listOf(1.2f, 3.0f, 0.0f, 5.0f, 24.0f, 1.0f),
            ),
            GameInfo.fake()
        )
    }
}
