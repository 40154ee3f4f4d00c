/*
 * Renders a language picker: a fixed header with a title, a hint and a close icon, then a
 * scrolling list of selectable language rows. A thin divider is drawn above the row whose list
 * position equals dividerIndex. The screen holds no selection state of its own. Row taps pass the
 * tapped item to onSelect and the close icon calls onBack, so the caller updates
 * LanguageSelectionState and recomposes this screen.
 */
package com.syrinia.gamelauncher.ui.publish

import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState
import com.syrinia.gamelauncher.ui.setting.language.SelectableLanguageItem

@Composable
fun LanguageSelectionScreen(
    state: LanguageSelectionState,
    modifier: Modifier = Modifier,
    onSelect: (LanguageItem) -> Unit = {},
    onBack: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        TopBar(onBack = onBack)
        // Only this inner column scrolls, so the TopBar outside it stays pinned while long
        // language lists move beneath it.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The divider check uses the row's position in languageItems, not LanguageItem.index.
            // If dividerIndex is negative or past the last position, no divider appears at all.
            state.languageItems.forEachIndexed { index, item ->
                if (index == state.dividerIndex) Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(deepGray)
                )
                // The exact item from the list is handed back, so the caller can tell rows apart
                // even when two items share a locale.
                SelectableLanguageItem(item, onClick = { onSelect(item) })
            }

        }
    }
}

@Preview
@Composable
fun PreviewLanguageSelectionScreen() {
    OXOThemeWithBackground {
        // With dividerIndex 0, the divider lands above the first row ("en"), before any language
        // is listed.
        LanguageSelectionScreen(
            LanguageSelectionState(
                dividerIndex = 0,
                languageItems = persistentListOf(
                    LanguageItem(index = 0, locale = Locale("en")),
                    LanguageItem(index = 1, locale = Locale("km")),
                ),
            )
        )
    }
}

@Composable
fun TopBar(onBack: () -> Unit = {}) {
    // The Box stacks its children, so the close icon is laid over the text column in the top-end
    // corner instead of taking its own row.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp), contentAlignment = Alignment.TopStart
    ) {
        Column {
            Text(
                text = stringResource(R.string.select_publish_languages),
                Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                style = OXOTheme.typography.body1, color = Color.White
            )
            Text(
                text = stringResource(R.string.select_publish_languages_hint),
                Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                style = OXOTheme.typography.body3, color = lightGrey
            )
        }
        // contentDescription is null, so accessibility services get no label for this close
        // control.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 8.dp)
                .size(14.dp)
                .align(Alignment.TopEnd)
                // clickable without ripple indication
                .composed {
                    // composed lets remember run inside the modifier, so one interaction source
                    // survives recomposition. Because clickable comes after size, the touch target
                    // is the 14dp icon itself, not its padding.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onBack() }
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
