/*
 * Outcomes of a profile update, each a singleton carrying no data.
 */
package com.syrinia.gamelauncher.ui.profile.editor

sealed class ProfileEditorEvent {
    object UpdateSuccess : ProfileEditorEvent()
    object UpdateFailed : ProfileEditorEvent()
}
