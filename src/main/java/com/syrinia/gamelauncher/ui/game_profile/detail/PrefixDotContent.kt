/*
 * Holds a dot size and, when invoked during composition, emits a PrefixDot of that width.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * 带有前置点的内容组合项类
 * @property dotSize Dp 点的大小
 */
class PrefixDotContent(
    private val dotSize: Dp,
) {
    @Composable
    operator fun invoke() {
        PrefixDot(
            dotSize = dotSize
        ) // 使用默认间距的前置点
    }
}
