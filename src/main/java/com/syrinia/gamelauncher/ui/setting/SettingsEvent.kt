/*
 * Declares the settings events; a completed logout is the only one.
 */
package com.syrinia.gamelauncher.ui.setting

sealed class SettingsEvent {
    /**
     * A singleton object, so it carries no payload.
     */
    object OnLogoutSuccess : SettingsEvent()
}
