/*
 * Shows the shared AppendingIndicator as a lazy list item and adds no layout or state of its own.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.AppendingIndicator

@Composable
fun LazyItemScope.AppendingIndicatorLambda() {
    AppendingIndicator()
}
