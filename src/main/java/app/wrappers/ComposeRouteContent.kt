/*
 * Replays one of four composables with the arguments captured at construction, so Compose can call
 * it again when that scope recomposes. Each branch casts first and second to the types its
 * composable takes, so a kind paired with the wrong arguments fails with ClassCastException. The
 * stored changed flags, with their lowest bit set, and the default mask are passed on, while the
 * changed argument to invoke is ignored.
 */
package app.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.dialog.BackgroundDetectDialog
import com.syrinia.gamelauncher.ui.forum.community.PostTimeText
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorNavigator
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorRoute
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel
import com.syrinia.gamelauncher.ui.publish.UserProfileHeader

/**
 * Recomposition callback for dialogs, routes and items; [kind] selects the composable.
 */
class ComposeRouteContent(
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0 to 2 falls through to UserProfileHeader, where the nullable cast lets
        // the profile be null.
        when (kind) {
            0 -> BackgroundDetectDialog(
                first as Function0<Unit>,
                second as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            // Here second carries the Modifier and first carries the text, the reverse of the
            // order the call takes them in.
            1 -> PostTimeText(
                second as Modifier,
                first as String,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            2 -> ProfileEditorRoute(
                first as ProfileEditorNavigator,
                second as ProfileEditorViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            else -> UserProfileHeader(
                first as Modifier,
                second as UserProfile?,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
