/*
 * Stores the arguments for one of two composable calls so that Compose can run them again later.
 * Kind 0 renders ChatEntryRoute with a navigator and an optional view model. Any other kind
 * renders UnTaggedGameBlock with an optional modifier and click handler. The file-level
 * suppressions let the code reach members Kotlin would otherwise hide, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryRoute
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryRouteNavigator
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewModel
import com.syrinia.gamelauncher.ui.youtube.list.UnTaggedGameBlock

class ChatEntryOrGameBlockComposable(
    val changedBits: Int,
    val extraFlags: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The flags passed to invoke are ignored. Instead, the stored changedBits get bit 0 set
        // before going through updateChangedFlags, and extraFlags is passed through unchanged.
        when (kind) {
            0 ->
                ChatEntryRoute(
                    first as ChatEntryRouteNavigator,
                    second as ChatEntryViewModel?,
                    composer,
                    updateChangedFlags(changedBits or 0x1),
                    extraFlags,
                )

            else ->
                UnTaggedGameBlock(
                    first as Modifier?,
                    second as (() -> Unit)?,
                    composer,
                    updateChangedFlags(changedBits or 0x1),
                    extraFlags,
                )
        }
    }
}
