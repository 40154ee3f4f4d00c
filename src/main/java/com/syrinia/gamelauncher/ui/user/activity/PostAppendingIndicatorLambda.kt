/*
 * Shows AppendingIndicator as lazy-list item content through an expression body; the LazyItemScope
 * receiver limits calls to inside a lazy list item.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.AppendingIndicator

private class PostAppendingIndicatorLambda {
    @Composable
    operator fun LazyItemScope.invoke() = AppendingIndicator()

    companion object {
        val postAppendingIndicatorInstance = PostAppendingIndicatorLambda()
    }
}
