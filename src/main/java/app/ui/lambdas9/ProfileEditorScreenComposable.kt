/*
 * Stores the editor state and nine nullable screen callbacks, and calls ProfileEditorScreen with
 * them when invoked with a Composer. This lets the whole screen be composed again with exactly the
 * same arguments.
 */
package app.ui.lambdas9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState

class ProfileEditorScreenComposable(
    val state: ProfileEditorState,
    val onBack: kotlin.Function0<kotlin.Unit>?,
    val onSave: kotlin.Function0<kotlin.Unit>?,
    val onAddImage: kotlin.Function0<kotlin.Unit>?,
    val onTitleChange: kotlin.Function1<kotlin.String, kotlin.Unit>?,
    val onPublish: kotlin.Function0<kotlin.Unit>?,
    val onLabelChange: kotlin.Function1<kotlin.String, kotlin.Unit>?,
    val onDelete: kotlin.Function0<kotlin.Unit>?,
    val onClose: kotlin.Function0<kotlin.Unit>?,
    val changedFlags: kotlin.Int,
    val flags: kotlin.Int,
) : kotlin.Function2<Composer, kotlin.Int, kotlin.Unit> {
    /**
     * The incoming changed value is not used. changedFlags has its low bit forced on and passes
     * through updateChangedFlags, while flags is forwarded unchanged.
     */
    override operator fun invoke(composer: Composer, changed: kotlin.Int) {
        com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorScreen(this.state, this.onBack, this.onSave, this.onAddImage, this.onTitleChange, this.onPublish, this.onLabelChange, this.onDelete, this.onClose, composer, updateChangedFlags(this.changedFlags or 0b1), this.flags)
    }
}
