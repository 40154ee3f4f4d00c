/*
 * Describes one cover choice: its image URL, whether it is premium, and whether it is the default.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

data class Cover(
    val url: String?,
    val isPremium: Boolean,
    val isDefault: Boolean = false
)
