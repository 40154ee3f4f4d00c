/*
 * A lazy-list item body that draws the FAQ list at full width with 16dp padding and passes URL
 * taps and general clicks through to the two callbacks it was built with.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import android.support.v4.media.session.j_2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.ui.subscription.entry.FaqList

private class FaqItem2(
    val onUrlClick: (String) -> Unit,
    val onClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        // The modifier built by j_2.a is padded afterwards, so the 16dp is applied inside what
        // that call sets up.
        FaqList(
            j_2.a(8, Modifier.fillMaxWidth(), deepBlack)
                .padding(16.dp),
            onUrlClick = onUrlClick,
            onClick = onClick
        )
    }
}
