/*
 * Builds a vertically scrollable, left-aligned column of sample news holders spaced 8 dp apart,
 * each filled with made-up text and an image URL. The composable is held as one lambda value on an
 * object, so every caller gets the same instance instead of a new lambda.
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

object NewsHolderContentLambda {
    // Sample list of news holders for previews
    val instance: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The range 0..5 is inclusive, so six holders are drawn, and the index keeps each
            // sample's title, ids and image query distinct.
            for (entityIndex in 0..5) {
                // Arguments are positional, so their order must match News's constructor; every
                // sample shares one fixed timestamp.
                val news = News(
                        "title $entityIndex",
                        "source source source $entityIndex",
                        1668493651123L,
                        entityIndex.toString(),
                        "https://i.pravatar.cc/100?$entityIndex"
                    )
                val entity = NewsEntity(
                    entityIndex.toString(),
                    news,
                    entityIndex.toString()
                )
                // The empty trailing lambda makes this holder's callback do nothing.
                NewsHolder(entity) {}
            }
        }
    }
}
