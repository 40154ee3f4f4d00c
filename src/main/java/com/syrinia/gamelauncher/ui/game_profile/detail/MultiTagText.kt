/*
 * Lays out a row of tags on one line, drawing a small dot before every tag except the first.
 * MultiDotTagText subcomposes the TagText items emitted by TagListContent and measures each with
 * zero minimums and unbounded height. It places them left to right with no gaps. TagText shows the
 * optional PrefixDot followed by single-line, ellipsized text.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MultiDotTagText(tags: ImmutableList<String>, modifier: Modifier = Modifier) {
    SubcomposeLayout(
        modifier = modifier
    ) { constraints ->
        val textSize = 12.dp
        val tagContentPlaceables =
            subcompose(TagContentSlot.TAGS) { // 使用 subcompose 组合 TAGS 插槽
                TagListContent(
                    tags = tags,
                    textSize = textSize
                ).invoke()
            }.map { // 对每个占位项进行测量
                // Every tag is measured against the full maxWidth rather than the width left over
                // after earlier tags.
                it.measure(
                    constraints = constraints.copy( // 设置约束条件
                        minWidth = 0,
                        minHeight = 0,
                        maxHeight = Constraints.Infinity
                    )
                )
            }
        // The row width is the sum of the tag widths and the height is the tallest tag. For
        // example, tags 40×16 and 30×18 give 70×18.
        val actualWidth = tagContentPlaceables.fold(0) { left, right -> // 计算占位项的实际宽度
            left + right.width
        }
        val actualHeight = tagContentPlaceables.fold(0) { left, right -> // 计算占位项的实际高度
            if (right.height > left) {
                right.height
            } else {
                left
            }
        }
        // With tags of widths 40, 50 and 60 and a maxWidth of 120, the layout is 120 wide, yet the
        // third tag is still placed at x = 90.
        val width = actualWidth.coerceAtMost(constraints.maxWidth) // 限制宽度不能超过最大宽度
        val height = actualHeight.coerceAtMost(constraints.maxHeight) // 限制高度不能超过最大高度
        layout(width, height) { // 布局占位项
            var leftOffset = 0
            tagContentPlaceables.forEach { placeable ->
                placeable.place(leftOffset, 0)
                leftOffset += placeable.width
            }
        }
    }
}

@Composable
fun TagText(
    text: String,
    highlighted: Boolean,
    textSize: Dp = 12.dp
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // textSize only sets the dot's width; the text itself takes its size from the body3 style.
        if (highlighted) {
            PrefixDot(dotSize = textSize)
        }
        Text(
            text = text,
            color = lightGrey,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OXOTheme.typography.body3
        )
    }
}

@Composable
@Preview
fun PreviewMultiTagText() {
    OXOTheme {
        // The preview shows one tag with a dot and one without.
        TagText("LightDot", true)
        TagText("非高亮", false)
    }
}

@Composable
fun PrefixDot(
    dotSize: Dp,
    dotSpacing: Dp = 2.dp
) {
    // The dot takes dotSize plus dotSpacing on each side, so 12dp with the default spacing
    // occupies 16dp.
    Box(
        modifier = Modifier
            .padding(horizontal = dotSpacing)
            .width(dotSize),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_dot),
            contentDescription = null,
            tint = lightGrey
        )
    }
}
