/*
 * Screen state for the news feed: a loading flag and an optional immutable list of entities.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import com.syrinia.core_repo.news.entity.NewsEntity
import kotlinx.collections.immutable.ImmutableList

data class NewsUIState(
    val isLoading: Boolean = false,
    val newsEntities: ImmutableList<NewsEntity>? = null,
)
