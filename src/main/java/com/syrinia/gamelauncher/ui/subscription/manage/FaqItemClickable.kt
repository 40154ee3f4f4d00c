/*
 * Makes a FAQ item tappable with no press effect, passing its tag to a callback that accepts null.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Click without ripple: reports the item's tag to the handler.
fun Modifier.faqItemClickable(onTagSelected: (String?) -> Unit, faqItem: FaqItem): Modifier =
    composed {
        // Remembered so the same interaction source survives recomposition of this modifier.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            onClick = { onTagSelected(faqItem.tag) },
            indication = null
        )
    }
