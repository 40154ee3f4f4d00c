package com.syrinia.gamelauncher.ui.add_launcher_app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

// Placeholder text shown in the empty search field.
internal val searchHintPlaceholder: @Composable () -> Unit = {
    Text(
        stringResource(R.string.string_search_hint),
        color = lightGrey,
        style = OXOTheme.typography.body2
    )
}

// Leading search icon of the search field.
internal val searchLeadingIcon: @Composable () -> Unit = {
    Icon(
        Icons.Rounded.Search,
        "Search Icon",
        Modifier.padding(start = 8.dp),
        lightGrey
    )
}

// Screen with a default state and no-op callbacks.
internal val addLauncherAppScreenPreview: @Composable () -> Unit = {
    AddLauncherAppScreen(
        AddLauncherAppViewState(),
        {},
        {},
        {}
    )
}
