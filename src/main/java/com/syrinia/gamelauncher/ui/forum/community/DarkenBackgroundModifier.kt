/*
 * A reusable modifier transform that appends a darkenBlack background to whatever modifier chain
 * it is invoked on.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.theme.darkenBlack

internal object DarkenBackgroundModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.background(darkenBlack)
    }
}
