/*
 * Calls ProfileActionButton again with the modifier, enabled state and click handler captured at
 * construction, using the composer passed in. The int argument is ignored; changedFlags gets bit
 * 0x1 set before it goes through updateChangedFlags, and flags is passed on unchanged.
 */
package app.profile.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.ProfileActionButton

class ProfileActionButtonContent(
    private val changedFlags: Int,
    private val flags: Int,
    private val modifier: Modifier?,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ProfileActionButton(modifier, enabled, onClick, p1, updateChangedFlags(changedFlags or 0x1), flags)
    }
}
