/*
 * Shows the shared FaqList from the entry package as a Compose preview, with no arguments.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.gamelauncher.ui.subscription.entry.FaqList

object PreviewFaqList {
    
    @Preview
    @Composable
    operator fun invoke() {
        FaqList()
    }
}
