/*
 * Shows a two-tab CommonTabRow whose second tab sets hasDot, while a launched effect hands a
 * remembered Boolean state to TabRowStateEffect.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf
import com.syrinia.resource.R

@Composable
public fun CommonTabRowDemo() {
    // The state starts false and is remembered, so recomposition does not reset it.
    val state = remember { mutableStateOf(false) }
    // The Unit key starts the coroutine once on entry and cancels it when the demo leaves
    // composition.
    LaunchedEffect(Unit) { TabRowStateEffect(state) }
    CommonTabRow(
        persistentListOf(
            TabProps(
                key = R.string.string_about,
            ),
            TabProps(
                key = R.string.activity,
                hasDot = true,
            ),
        ),
        rememberPagerState(),
    )
}
