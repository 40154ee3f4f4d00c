/*
 * Sealed set of news feed row kinds: an ad slot, one news item, a group of hot news, and a header.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import com.syrinia.core_repo.news.entity.NewsEntity

sealed class NewsUiModel {
  object NativeAd : NewsUiModel()
  data class NormalNews(val news: NewsEntity) : NewsUiModel()
  data class HotNews(val news: List<NewsEntity>) : NewsUiModel()

  object Header: NewsUiModel()
}
