/*
 * Takes a text layout result and ignores it, doing nothing at all.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.ui.text.TextLayoutResult

object IgnoreTextLayout : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) {
    }

}
