/*
 * Exposes the entry package's FaqList as a callable composable object.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.entry.FaqList

object FaqListLambda {
    @Composable
    operator fun invoke() {
        FaqList()
    }
}
