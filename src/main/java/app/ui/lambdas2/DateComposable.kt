/*
 * Captures a date and flags so MessageTimeLabel can be redrawn with a later Composer. invoke
 * ignores p2 and passes the stored flags with bit 0 set.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageTimeLabel
import org.threeten.bp.ZonedDateTime

class DateComposable(
    date: ZonedDateTime,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    val date: ZonedDateTime = date
    val changedFlags: Int = changedFlags
    override fun invoke(p1: Composer, p2: Int) {
        MessageTimeLabel(date, p1, updateChangedFlags(changedFlags or 1))
    }
}
