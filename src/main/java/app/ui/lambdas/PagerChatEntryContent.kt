/*
 * Calls ChatEntryTabs again with the captured pager state and enabled flag when Compose restarts
 * it. It passes the captured changedBits with bit 0 set through updateChangedFlags, rather than
 * the flags argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryTabs

class PagerChatEntryContent(
    val pagerState: PagerState,
    val enabled: Boolean,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) = ChatEntryTabs(pagerState, enabled, composer, updateChangedFlags(changedBits or 0x1))
}
