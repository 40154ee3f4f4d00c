/*
 * Pill chips for filtering by game tag. TagAll draws the "all" choice, with its selected state
 * supplied by the caller, and GameTag draws one tag coloured by the tag's own selected flag. Both
 * use the same modifier chain, colour defaults, padding and single-line text, so they look alike
 * side by side.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.R

/**
 * Holds no selection of its own, so its colour changes only when the caller passes a new selected
 * value after onClick.
 */
@Composable
fun TagAll(
    selected: Boolean,
    selectedColor: Color = themePurple,
    unselectedColor: Color = darkGray,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the touch feedback inside the pill. The padding comes last
    // so it lies within the clickable area. RoundedCornerShape(50) is 50 percent of the size,
    // giving fully rounded ends.
    Text(
        text = stringResource(R.string.all),
        modifier = Modifier
            .background(if (selected) selectedColor else unselectedColor, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 5.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = OXOTheme.typography.body3,
    )
}

/**
 * The click hands back the tag object itself. Colour follows tag.selected, so the caller must
 * supply an updated tag for the chip to change.
 */
@Composable
fun GameTag(
    tag: GameTag,
    onClick: (gameTag: GameTag) -> Unit,
    selectedColor: Color = themePurple,
    unselectedColor: Color = darkGray,
) {
    // maxLines 1 with the default clip overflow cuts a long tag name off at the pill's edge.
    Text(
        text = tag.name,
        modifier = Modifier
            .background(if (tag.selected) selectedColor else unselectedColor, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .clickable { onClick(tag) }
            .padding(horizontal = 16.dp, vertical = 5.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = OXOTheme.typography.body3,
    )
}
