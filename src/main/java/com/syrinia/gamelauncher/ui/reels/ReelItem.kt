/*
 * Renders one reel card: a centered brand icon sits behind an asynchronously loaded thumbnail,
 * which is darkened toward its bottom edge. Badges run along the top left, the game icon with
 * either a view count or the game name sits along the bottom left, and a menu is in the top right.
 * ReelItem picks ActionMenu when the reel is current and ContentMenuAction otherwise. Each menu
 * keeps its own remembered expanded flag and closes after an item is chosen. Every callback
 * receives the SimpleReelModel that was passed in; for the menus it is wrapped into no-argument
 * lambdas.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.DeepBlack
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.formatInShort
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.view.GameIcon

/**
 * Preview with both isCurrent and isVisible true, so it shows the view-count label and the
 * single-item ActionMenu rather than the report/hide menu.
 */
@Preview
@Composable
fun PreviewReelItem() {
    OXOTheme {
        ReelItem(
            reelModel = SimpleReelModel.fake(0),
            isCurrent = true,
            isVisible = true,
            onReportClick = {},
            onHideClick = {})
    }

}

@Composable
fun ReelItem(
    reelModel: SimpleReelModel,
    isCurrent: Boolean,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onClick: (SimpleReelModel) -> Unit = {},
    onLongClick: (SimpleReelModel) -> Unit = {},
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
) {
    // Box children draw in declaration order, so each later child lies on top: placeholder icon,
    // thumbnail, top badges, bottom row, then the menu. The whole card forwards taps to onClick.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxSize()
            .clickable {
                onClick(reelModel)
            }
            .background(DeepBlack, RoundedCornerShape(8.dp))
    ) {
        // Thumbnail
        val gradient = remember {
            // Stays transparent over the top 70% of the height, then blends to near-black at the
            // bottom edge behind the bottom row. remember without keys builds the Brush once and
            // keeps it across recompositions.
            Brush.verticalGradient(
                colorStops = *arrayOf(
                    0.0f to Color.Transparent,
                    0.7f to Color.Transparent,
                    1.0f to Color(0xFF141414),
                )
            )
        }
        // Declared before the thumbnail, so the image covers it and it shows only where the image
        // has drawn nothing.
        Icon(
            painter = painterResource(R.drawable.ic_brand_moscat),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.Center)
        )
        // Crop scales the image to fill the card and trims the overflow, and crossfade fades it in
        // once loaded. The clip matches the 8.dp rounding of the card background.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(reelModel.thumbnailUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .drawWithContent {
                    // The gradient is drawn after the image content; swapping these two calls
                    // would paint the image over the gradient.
                    drawContent()
                    drawRect(gradient)
                }
        )
        Row(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Always shown; tint Unspecified keeps the drawable's own colors instead of recoloring
            // it.
            Icon(
                painter = painterResource(R.drawable.ic_ai_label),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )

            // The spacer is inside the condition, so no 8.dp gap is left when the tag is hidden.
            if (reelModel.showYoursTag) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_tag_yours),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stays at the start of the bottom row in both label branches below.
            GameIcon(
                iconUrl = reelModel.gameInfo.icon,
                modifier = Modifier.size(30.dp),
                borderWidth = 24.dp
            )
            // isVisible switches the label between an eye icon with the short-formatted view count
            // and the game name in a smaller text style.
            if (isVisible) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(R.drawable.ic_eye),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                    widthSpacer(8.dp)
                    Text(
                        text = reelModel.viewCount.formatInShort(),
                        color = Color.White,
                        style = OXOTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            } else {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = reelModel.gameInfo.name,
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The current reel gets a single "Settings" entry that routes to onLongClick. Any other
        // reel gets Report and Hide entries that route to their own callbacks.
        if (isCurrent) {
            ActionMenu(modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp), onClick = {
                onLongClick(reelModel)
            })
        } else {
            ContentMenuAction(
                modifier = Modifier.align(Alignment.TopEnd),
                onReportClick = {
                    onReportClick(reelModel)
                },
                onHideClick = {
                    onHideClick(reelModel)
                }
            )
        }
    }
}

@Composable
fun ContentMenuAction(
    modifier: Modifier = Modifier,
    onReportClick: () -> Unit,
    onHideClick: () -> Unit
) {
    // Owned by this instance only. remember keeps it through recompositions but resets it to
    // closed if the menu leaves composition.
    var expanded by remember {
        mutableStateOf(false)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(onClick = {
            expanded = true
        }) {
            Icon(
                painter = painterResource(R.drawable.ic_menu),
                contentDescription = null,
                tint = Color.White
            )
        }
        // Tapping outside or dismissing sets the flag back to false.
        OXODropdownMenu(expanded = expanded, onDismissRequest = {
            expanded = false
        }) {
            // The caller's action runs before the menu closes. Both items follow this same order.
            DropdownMenuItem(
                onClick = {
                    onReportClick()
                    expanded = false
                }
            ) {
                Text(text = "Report")
            }
            DropdownMenuItem(
                onClick = {
                    onHideClick()
                    expanded = false
                }
            ) {
                Text(text = "Hide this post")
            }
        }
    }
}

@Composable
fun ActionMenu(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Same open/closed handling as ContentMenuAction, but opened from a clickable icon instead of
    // an IconButton.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Holds the dropdown's measured height in pixels. It is 0 until the dropdown has been laid out
    // once, so the first opening uses a horizontal offset of 0.
    var heightPx by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Recomputed only when heightPx changes. For example, 96 px at density 2 gives 48.dp.
    val heightDp = remember(heightPx) { with(density) { heightPx.toDp() } }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clip comes before clickable, so the touch feedback is circular. The size comes last
        // and sets the 16.dp icon bounds.
        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    expanded = true
                }
                .size(16.dp)
        )

        OXODropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            modifier = Modifier.onGloballyPositioned {
                // Writing this state triggers recomposition, which refreshes heightDp and
                // therefore the offset below.
                heightPx = it.size.height
            },
            offset = DpOffset(-heightDp, 10.dp)
        ) {
            DropdownMenuItem(
                onClick = {
                    onClick()
                    expanded = false
                }
            ) {
                // Selecting this entry calls onClick, which ReelItem maps to
                // onLongClick(reelModel).
                Text(text = "Settings", style = OXOTheme.typography.body3)
            }
        }
    }
}
