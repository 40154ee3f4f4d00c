/*
 * Shows a screen for choosing which forum languages to filter by, backed by
 * LanguageFilterViewModel. The route logs a screen view and passes the view model's state and
 * click handlers to a stateless screen. It shows a toast when the view model reports that the
 * selection limit was reached, and asks the view model to save the selection when the route leaves
 * composition. The screen draws an "all languages" row, then one row per language with an optional
 * divider, a loading spinner over the list, and a scroll-to-top button that appears once the list
 * has been scrolled.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R

@Composable
fun LanguageFilterRoute(
    navigator: LanguageFilterNavigator,
    model: LanguageFilterViewModel  = hiltViewModel()
) {
    // Keyed on Unit, so the screen view is logged once each time the route enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("language_feed")
    }
    // Saving runs in onDispose, so the selection is stored only when this route leaves
    // composition, such as after navigating up, and not after each click.
    DisposableEffect(Unit) {
        onDispose { model.saveSelectedItems() }
    }
    val context = LocalContext.current
    // Only ReachMaxItems is handled, so the when has a single branch.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            is LanguageFilterEvent.ReachMaxItems -> context.toast(R.string.select_at_most_3_languages)
        }
    }

    // Reading .value here recomposes the route whenever the view model emits a new state.
    val state = model.state.collectAsStateWithLifecycle().value

    LanguageFilterScreen(
        state = state,
        onItemClick = model::onItemClick,
        onAllLanguageClick = model::onAllLanguageClick,
        onNavigateUp = navigator::onNavigateUp
    )
}

/**
 * Stateless: every callback defaults to a no-op, so the screen can be drawn from a plain
 * LanguageSelectionState without a view model.
 */
@Composable
fun LanguageFilterScreen(
    state: LanguageSelectionState,
    modifier: Modifier = Modifier,
    onItemClick: (LanguageItem) -> Unit = {},
    onAllLanguageClick: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // derivedStateOf recomposes readers only when canScrollBackward flips, not on every scrolled
    // pixel, and it is remembered per scrollState.
    val showScrollToTop by remember(scrollState) {
        derivedStateOf { scrollState.canScrollBackward }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CommonAppBar(
                title = stringResource(id = R.string.string_forum_language),
                subtitle = stringResource(id = R.string.string_forum_language_limit),
                onNavigationClick = onNavigateUp
            )
        },
        floatingActionButton = {
            val coroutineScope = rememberCoroutineScope()
            AnimatedVisibility(
                visible = showScrollToTop,
                enter = slideInVertically { height -> height / 10 },
                exit = scaleOut(),
            ) {
                ScrollToTopButton(coroutineScope, scrollState)
            }
        }
    ) { innerPadding ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The scaffold's innerPadding keeps the list below the app bar, and the Column scrolls
            // with the same scrollState that the floating button watches.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val languageItems = state.languageItems
                // This is true when no item is selected: with three items all unselected, none
                // returns true and the "all" row gets its check. It is recomputed when a new
                // languageItems list instance arrives.
                val allDisabled =
                    remember(languageItems) { derivedStateOf { state.languageItems.none { it.selected } } }
                // The "all" check stays hidden while loading, so an unselected list seen during
                // loading is not shown as "all languages".
                SelectableAllLanguageItem(
                    selected = allDisabled.value && !state.isLoading,
                    onClick = onAllLanguageClick
                )
                // The divider is drawn just before the item whose index equals dividerIndex. For
                // example, a dividerIndex of 2 puts the line between the second and third rows. A
                // dividerIndex outside the list's indices draws no divider.
                state.languageItems.forEachIndexed { index, item ->
                    if (index == state.dividerIndex) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(deepGray)
                        )
                    }
                    SelectableLanguageItem(item = item, onClick = { onItemClick(item) })
                }
            }
            // Drawn after the Column inside the Box, so the spinner sits centered on top of the
            // list.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Preview
@Composable
fun PreviewLanguageListScreen() {
    OXOThemeWithBackground {

    }
}

/**
 * A 60dp row with the language name, its three-letter code, an optional system-language tag, and a
 * check when selected.
 */
@Composable
fun SelectableLanguageItem(
    item: LanguageItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable { onClick() }
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // displayLanguage is localised to the device's default locale, not to the listed language.
        Text(
            text = item.locale.displayLanguage,
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Locale.isO3Language gives the three-letter code, so Locale("en") shows as "English
        // (eng)".
        Text(
            text = "(" + item.locale.isO3Language + ")",
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        if (item.isSystemLang) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.system_languages),
                color = lightGrey,
                style = OXOTheme.typography.body2
            )
        }
        if (item.selected) {
            // The weighted spacer takes the leftover width and pushes the check to the trailing
            // edge. It is added only for selected rows.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_check_on),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Unlike SelectableLanguageItem, the label itself takes the weight, so the check lands at the
 * trailing edge. Whether the row is selected is decided by the caller rather than by any item.
 */
@Composable
private fun SelectableAllLanguageItem(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable { onClick() }
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.all_languages),
            modifier = Modifier.weight(1f),
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        if (selected) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_check_on),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
    }
}
