/*
 * Turns a list of NewsUiModel into Epoxy models for the news screen, in list order. An empty list
 * yields only a placeholder row whose action calls view.goToLauncher, while a null list builds
 * nothing. Hot news becomes one horizontal carousel row; the header and each normal news item each
 * become a single row. NativeAd entries add no row, and taps on any news item pass its News object
 * to callback.
 */
package com.syrinia.gamelauncher.ui.forum.news

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.core_repo.news.entity.News
import com.syrinia.gamelauncher.ui.forum.news.view.CarouselNewsModel_
import com.syrinia.gamelauncher.ui.forum.news.view.EmptyNewsHolder_
import com.syrinia.gamelauncher.ui.forum.news.view.HeaderHolder_
import com.syrinia.gamelauncher.ui.forum.news.view.HotNewsHolder_
import com.syrinia.gamelauncher.ui.forum.news.view.NewsHolder_
import com.syrinia.gamelauncher.ui.forum.news.view.NewsUiModel
import timber.log.Timber

class NewsController constructor(
    private val view: NewsView,
    private val callback: (News) -> Unit
) : TypedEpoxyController<List<NewsUiModel>>() {

    override fun buildModels(data: List<NewsUiModel>?) {
        // Null builds no models at all, not even the empty placeholder.
        if (data == null) return
        if (data.isEmpty()) {
            val emptyNewsHolder = EmptyNewsHolder_()
            emptyNewsHolder.id("empty_news")
            emptyNewsHolder.listener {
                view.goToLauncher()
            }
            emptyNewsHolder.addTo(this)
        }
        // With an empty list this loop does nothing, so the placeholder is the only model.
        for (model in data) {
            Timber.d("item: $model")
            when (model) {
                is NewsUiModel.HotNews -> {
                    // Each carousel item is keyed by its own id, so Epoxy can diff hot news items
                    // one by one inside the carousel.
                    val hotNewsModelList = model.news.map {
                        HotNewsHolder_()
                            .id(it.id)
                            .news(it.news)
                            .hasRead(it.read)
                            .listener { news -> callback(news) }
                    }
                    val carouselNews = CarouselNewsModel_()
                    carouselNews.id("hot_news")
                    carouselNews.models(hotNewsModelList)
                    // Padding in dp: 24 left and right, 16 top and bottom, and 16 between items.
                    carouselNews.padding(Carousel.Padding.dp(24, 16, 24, 16, 16))
                    // A value of 1.66 sizes each item so that one fits fully and part of the next
                    // shows, which hints that the row scrolls sideways.
                    carouselNews.numViewsToShowOnScreen(1.66F)
                    carouselNews.addTo(this)
                }
                is NewsUiModel.Header -> {
                    val header = HeaderHolder_()
                    header.id("header")
                    header.addTo(this)
                }
                // No ad row: ads are not served here.
                NewsUiModel.NativeAd -> Unit
                is NewsUiModel.NormalNews -> {
                    val newsHolder = NewsHolder_()
                    // Keyed by the news id, so each row keeps its identity when the list is
                    // rebuilt with other items added or removed.
                    newsHolder.id(model.news.id)
                    newsHolder.news(model.news.news)
                    newsHolder.hasRead(model.news.read)
                    newsHolder.listener { news -> callback(news) }
                    newsHolder.addTo(this)
                }
            }
        }
    }
}
