/*
 * Renders one news list row: a cropped thumbnail on the left and, beside it, a one-line
 * source-and-date subtitle above a title of up to two lines. Tapping anywhere in the row hands the
 * entry's News to the caller's onNewsClick, which decides what happens next. The only state kept
 * is a remembered line-height style.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.extension.toLocalDate
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.R

@Composable
fun NewsHolder(
    newsEntity: NewsEntity,
    modifier: Modifier = Modifier,
    onNewsClick: (News) -> Unit,
) {
    // The caller's modifier is applied first, so its constraints wrap the full-width background
    // and click area. Clickable comes before padding, so the padded margin also responds to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(deepBlack)
            .clickable { onNewsClick(newsEntity.news) }
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The thumbnail is a fixed 140 by 80 dp box cropped to fill it from the top-left. The
            // same drawable shows while loading and after a failed load, and oxoBlack shows behind
            // any transparent area.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(newsEntity.news.thumbnailUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(140.dp)
                    .height(80.dp)
                    .background(oxoBlack),
                placeholder = painterResource(R.drawable.ic_cat_deepgray),
                error = painterResource(R.drawable.ic_cat_deepgray),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(10.dp))

            // weight(1f) gives the text column all width left after the 140 dp image and 10 dp
            // spacer, so long text is ellipsized instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // remember keeps one style instance across recompositions. Center alignment with
                // no trim spreads the title's extra 1.7em line spacing evenly above and below each
                // line.
                val lineHeightStyle = remember {
                    LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                }
                // The three parts are joined with an empty delimiter, so any spacing must come
                // from the separator resource. Only the source is trimmed: " Daily " becomes
                // "Daily" before joining.
                Text(
                    text = listOf(
                        newsEntity.news.source.trim(),
                        stringResource(R.string.subtitle_separator),
                        newsEntity.news.publishDate.toLocalDate()
                    ).joinToString(""),
                    color = Color.White.copy(alpha = 0.66f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = OXOTheme.typography.body3
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = newsEntity.news.title,
                    color = Color.White,
                    lineHeight = 1.7.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = OXOTheme.typography.body2.copy(lineHeightStyle = lineHeightStyle)
                )
            }
        }
    }
}

/**
 * The theme block is empty, so this preview renders no news row.
 */
@Composable
@Preview
fun PreviewNewsHolder() {
    OXOTheme {
    }
}
