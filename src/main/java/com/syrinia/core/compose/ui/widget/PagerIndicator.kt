/*
 * Draws one 8 dp dot per pager page in a centered row, white for the current page and 30% white
 * for the others.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme

@Preview
@Composable
fun PreviewPagerIndicator() {
    OXOTheme {
        PagerIndicator(
            modifier = Modifier,
            pagerState = rememberPagerState { 5 },
        )
    }
}

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Reads pageCount and currentPage from the PagerState, so the dots follow the pager as it
        // moves; with zero pages the row is empty.
        repeat(pagerState.pageCount) { iteration ->
            val color = if (pagerState.currentPage == iteration) Color.White else Color.White.copy(alpha = 0.3f)
            // clip comes before background so the fill is a circle; padding comes first, so each
            // dot takes 8 dp plus 4 dp on every side, 16 dp in all.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}
