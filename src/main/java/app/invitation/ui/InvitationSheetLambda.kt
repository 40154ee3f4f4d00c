/*
 * Replays either InvitationContent or SharingActionBottomSheet: each constructor sets id and
 * stores its call's arguments in shared fields typed loosely enough to hold either set, and invoke
 * casts them back by id. A field's meaning depends on id, so it must be read only through the
 * branch that matches the constructor that filled it.
 */
package app.invitation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.invitation.InvitationContent
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet

/**
 * Restart lambda shared by two composables: [id] 0 re-runs InvitationContent,
 * [id] 1 re-runs SharingActionBottomSheet with the captured arguments.
 */
class InvitationSheetLambda : (Composer, Int) -> Unit {
    /**
     * Set to 1 by the sheet constructor and 0 by the content constructor; invoke sends every id
     * other than 0 to the sheet.
     */
    val id: Int
    /**
     * A BottomSheetState for id 1, an InvitationViewState for id 0.
     */
    val state: Any
    /**
     * For id 1 this is the String data; for id 0 it is the handler passed third to
     * InvitationContent.
     */
    val dataOrHandler: Any?
    val mediaTypeOrHandler: Any?
    val singleArgHandler: ((Any?) -> Unit)?
    val action: (() -> Unit)?
    val twoArgHandler: ((Any?, Any?) -> Unit)?
    val secondaryAction: (() -> Unit)?
    val extraHandler: Function<*>?
    val trailingHandler: Function<*>?
    val changed: Int
    val defaults: Int

    /**
     * The String and MediaType land in dataOrHandler and mediaTypeOrHandler, and extraHandler and
     * trailingHandler are no-argument handlers here.
     */
    constructor(sheetState: BottomSheetState, data: String, mediaType: MediaType, singleArgHandler: ((Any?) -> Unit)?, action: (() -> Unit)?, twoArgHandler: ((Any?, Any?) -> Unit)?, secondaryAction: (() -> Unit)?, extraHandler: (() -> Unit)?, trailingHandler: (() -> Unit)?, changed: Int, defaults: Int) {
        id = 1
        state = sheetState
        dataOrHandler = data
        mediaTypeOrHandler = mediaType
        this.singleArgHandler = singleArgHandler
        this.action = action
        this.twoArgHandler = twoArgHandler
        this.secondaryAction = secondaryAction
        this.extraHandler = extraHandler
        this.trailingHandler = trailingHandler
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Here dataOrHandler, mediaTypeOrHandler and extraHandler hold one-argument handlers, and
     * trailingHandler and twoArgHandler are required rather than nullable.
     */
    constructor(state: InvitationViewState, singleArgHandler: ((Any?) -> Unit)?, dataOrHandler: ((Any?) -> Unit)?, mediaTypeOrHandler: ((Any?) -> Unit)?, action: (() -> Unit)?, secondaryAction: (() -> Unit)?, extraHandler: ((Any?) -> Unit)?, trailingHandler: (Any?) -> Unit, twoArgHandler: (Any?, Any?) -> Unit, changed: Int, defaults: Int) {
        id = 0
        this.state = state
        this.singleArgHandler = singleArgHandler
        this.dataOrHandler = dataOrHandler
        this.mediaTypeOrHandler = mediaTypeOrHandler
        this.action = action
        this.secondaryAction = secondaryAction
        this.extraHandler = extraHandler
        this.trailingHandler = trailingHandler
        this.twoArgHandler = twoArgHandler
        this.changed = changed
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (id) {
            // Argument order follows the constructor: singleArgHandler, dataOrHandler and
            // mediaTypeOrHandler become InvitationContent's second to fourth arguments, and the
            // flags are rebuilt from changed or 1.
            0 -> InvitationContent(state as InvitationViewState, singleArgHandler, dataOrHandler as ((Any?) -> Unit)?, mediaTypeOrHandler as ((Any?) -> Unit)?, action, secondaryAction, extraHandler as ((Any?) -> Unit)?, trailingHandler as (Any?) -> Unit, twoArgHandler as (Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 1), defaults)
            else -> SharingActionBottomSheet(state as BottomSheetState, dataOrHandler as String, mediaTypeOrHandler as MediaType, singleArgHandler, action, twoArgHandler, secondaryAction, extraHandler as (() -> Unit)?, trailingHandler as (() -> Unit)?, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
