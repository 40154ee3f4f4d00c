/*
 * Renders six sample NewsHolder cards in a scrolling column, so the news card layout can be
 * previewed without real data. Each card's ids and text come from its loop index, and taps on a
 * card do nothing.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.news.entity.NewsEntity

/**
 * 预览时使用的数据
 * */
@Composable
fun NewsHolderPreviewContent() {
    // Because of fillMaxSize plus verticalScroll, the stacked cards scroll if they run past the
    // preview height, with 8dp between cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The index runs from 0 to 5. For example, index 2 gives the entity id, newsId and gameId
        // the value "2" and the title "title 2", so each card shows different data while time
        // stays the same for all.
        repeat(6) {
            // The empty cardClickHandler makes card taps do nothing.
            NewsHolder(
                NewsEntity(
                    it.toString(),
                    News(
                        title = "title $it",
                        source = "source source source $it",
                        time = 1668493651123,
                        newsId = it.toString(),
                        origin = "https://i.pravatar.cc/100?$it"
                    ),
                    gameId = it.toString(),
                ),
                cardClickHandler = {}
            )
        }
    }
}
