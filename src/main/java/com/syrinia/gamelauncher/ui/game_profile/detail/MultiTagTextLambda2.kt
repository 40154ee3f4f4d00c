/*
 * Shows MultiDotTagText with a fixed list of four tag strings inside a full-width column.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

internal object MultiTagTextLambda2 {
    /**
     * Padding comes before fillMaxWidth, so the column takes the full parent width and its content
     * gets that width minus 20dp; for a 360dp parent, the content area is 340dp. MultiDotTagText
     * still gets a fixed 200dp by 100dp box, aligned to the start of the column. The tag list goes
     * through toImmutableList from kotlinx.collections.immutable before it is passed in.
     */
    val content: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    MultiDotTagText(
                        tags = listOf(
                            "角色扮演遊戲",
                            "益智",
                            "冒險",
                            "年度OK"
                        ).toImmutableList(),
                        modifier = Modifier
                            .width(200.dp)
                            .height(100.dp)
                    )
                },
            )
        }
}
