/*
 * Restart lambda for GameResumeAbout, an extension on ColumnScope, so the receiver scope is
 * captured along with the other arguments and the replay is issued on that same scope. Callbacks
 * for avatar, edit, name and label saving are held as given and handed back without wrapping.
 */
package app.resume.detail

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeAbout
import kotlinx.collections.immutable.ImmutableList

internal class GameResumeAboutLambda(
    val columnScope: ColumnScope,
    val modifier: Modifier,
    val gameResume: GameResume,
    val imageResult: ImageResult,
    val editable: Boolean,
    val onAvatarChange: (Uri) -> Unit,
    val onEditClick: () -> Unit,
    val onNameChange: (String) -> Unit,
    val onSaveLabels: (GameResumeLabel?, GameResumeLabel?, ImmutableList<GameResumeLabel>) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of the saved mask is forced on so the replay recomposes; the default mask is
        // reused so parameters that were omitted still take their defaults.
        columnScope.GameResumeAbout(
            modifier,
            gameResume,
            imageResult,
            editable,
            onAvatarChange,
            onEditClick,
            onNameChange,
            onSaveLabels,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
