/*
 * Draws the chat entry screen's top bar with the localized chat title and 24dp horizontal padding.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R

@Composable
fun ChatEntryAppBarContent() {
    CommonAppBar(
        title = stringResource(id = R.string.chat),
        contentPadding = PaddingValues(horizontal = 24.dp),
    )
}
