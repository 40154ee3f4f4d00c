/*
 * Builds a clickable modifier for the game report title. It gets a remembered
 * MutableInteractionSource from the composer, creating and storing one when none exists yet. It
 * then applies clickable with that source and a GameReportTitleClick that forwards to onClick.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bytedance.sdk.openadsdk.l.k_2

class GameReportTitleModifier(private val onClick: () -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, `$changed`: Int): Modifier {
        // Remembers one interaction source across recompositions; no indication means no ripple.
        var remembered = k_2.a(modifier, "\$this\$composed", composer, 590305645, 1452828345)
        // Composer.Empty means nothing is stored yet. Storing the new source lets later
        // recompositions reuse it instead of creating another one.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val source = remembered as MutableInteractionSource
        composer.endReplaceGroup()
        val result =
            modifier.clickable(source, null, onClick = GameReportTitleClick(onClick))
        composer.endReplaceGroup()
        return result
    }
}
