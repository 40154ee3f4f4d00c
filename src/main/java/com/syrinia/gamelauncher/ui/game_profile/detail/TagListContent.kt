/*
 * Emits one TagText per tag in list order, so each tag after the first gets a leading dot.
 * MultiDotTagText subcomposes this content as the tag row.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList

/**
 * 标签列表类
 * @property tags ImmutableList<String> 标签列表
 * @property textSize Dp 文本大小
 */
class TagListContent(
    private val tags: ImmutableList<String>,
    private val textSize: Dp
) {
    @Composable
    operator fun invoke() {
        // An empty list emits nothing, so MultiDotTagText measures to zero width and height.
        tags.forEachIndexed { index, tag ->
            TagText(
                text = tag,
                highlighted = index != 0, // 第一个标签不高亮
                textSize = textSize
            )
        }
    }
}
