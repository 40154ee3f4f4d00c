// Stand-in for com.gowtham.ratingbar.RatingBar (ComposeRatingBar), which no registry here serves.
// Written from the project's callers: a row of five stars drawn with the caller's painters, filled up to the value;
// a tap or a drag along the row sets the value to the star under the finger.
package com.gowtham.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp

@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp,
    spaceBetween: Dp,
    painterEmpty: Painter,
    painterFilled: Painter,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    val currentValue by rememberUpdatedState(value)
    val onChange by rememberUpdatedState(onValueChange)
    val onRated by rememberUpdatedState(onRatingChanged)
    Row(
        modifier
            .pointerInput(numOfStars) {
                detectTapGestures { offset ->
                    val stars = starAt(offset.x, (size + spaceBetween).toPx(), numOfStars)
                    onChange(stars)
                    onRated(stars)
                }
            }
            .pointerInput(numOfStars) {
                detectHorizontalDragGestures(onDragEnd = { onRated(currentValue) }) { change, _ ->
                    val stars = starAt(change.position.x, (size + spaceBetween).toPx(), numOfStars)
                    if (stars != currentValue) onChange(stars)
                }
            },
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
    ) {
        for (i in 0 until numOfStars) {
            Image(if (i < value) painterFilled else painterEmpty, contentDescription = null, Modifier.size(size))
        }
    }
}

/** The 1-based number of the star at [x], for stars [step] px apart. */
private fun starAt(x: Float, step: Float, numOfStars: Int): Float =
    ((x / step.coerceAtLeast(1f)).toInt() + 1).coerceIn(1, numOfStars).toFloat()
