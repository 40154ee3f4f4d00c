/*
 * Holds events from the language filter, and ReachMaxItems is the only one defined.
 */
package com.syrinia.gamelauncher.ui.setting.language

sealed class LanguageFilterEvent {
    object ReachMaxItems : LanguageFilterEvent()
}
