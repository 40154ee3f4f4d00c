package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// List item shown when there are no comments.
internal val EmptyCommentsItemLambda: @Composable LazyItemScope.() -> Unit = {
    EmptyCommentsPlaceholder(
        modifier = Modifier.fillParentMaxWidth()
    )
}
