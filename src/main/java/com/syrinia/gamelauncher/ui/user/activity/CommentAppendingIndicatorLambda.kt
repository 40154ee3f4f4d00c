/*
 * Renders AppendingIndicator as lazy-list item content; the LazyItemScope receiver means it can
 * only be invoked inside a lazy list item.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.AppendingIndicator

private class CommentAppendingIndicatorLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        AppendingIndicator()
    }

    companion object {
        val commentAppendingIndicatorInstance = CommentAppendingIndicatorLambda()
    }
}
