/*
 * Re-composes reportHeader with the stored user, timestamp, rank and optional ZonedDateTime.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.widget.reportHeader
import org.threeten.bp.ZonedDateTime

/**
 * date may be null and is forwarded as is, and timestamp and rank are passed on with no range
 * checks.
 */
class ReportHeader(
    val user: UserProfile,
    val timestamp: Long,
    val rank: Int,
    val date: ZonedDateTime?,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        reportHeader(
            user,
            timestamp,
            rank,
            date,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
