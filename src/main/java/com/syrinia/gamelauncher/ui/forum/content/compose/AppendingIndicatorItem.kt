/*
 * Emits the profile package's AppendingIndicator as the content of a lazy list item.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.AppendingIndicator

@Composable
fun LazyItemScope.AppendingIndicatorItem() {
	AppendingIndicator()
}
