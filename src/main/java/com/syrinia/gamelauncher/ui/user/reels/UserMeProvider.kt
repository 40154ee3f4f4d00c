/*
 * Supplies both Boolean values, true then false, as preview parameters so a preview renders once
 * for each value.
 */
package com.syrinia.gamelauncher.ui.user.reels

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class UserMeProvider : PreviewParameterProvider<Boolean> {
    override val values =
        sequenceOf(
            true,
            false,
        )

    override val count: Int
        get() = values.count()
}
