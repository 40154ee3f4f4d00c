/*
 * Draws five stars bound to a MutableIntState owned by the caller, showing its value and storing
 * each change cut down to an int (3.5 becomes 3). Star spacing is computed from the width the
 * scope allows.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R
import com.gowtham.ratingbar.RatingBar

@Composable
internal fun BoxWithConstraintsScope.StarRatingBarOne(ratingState: MutableIntState) {
    // Spacing between the five stars, taken from the width they leave free
    val maxAllowedWidth = maxWidth - 8.dp
    val starSize = 32.dp
    // Example: with maxWidth 300dp, 292 − 160 = 132, divided by 4 gives 33, and halved gives
    // 16.5dp between stars.
    val padding = ((maxAllowedWidth - (starSize * 5)) / 4) / 2

    RatingBar(
        value = ratingState.intValue.toFloat(),
        size = starSize,
        spaceBetween = padding,
        painterEmpty = painterResource(id = R.drawable.ic_star_unselect),
        painterFilled = painterResource(id = R.drawable.ic_star_select),
        onValueChange = {
            ratingState.intValue = it.toInt()
        },
        onRatingChanged = {}
    )
}
