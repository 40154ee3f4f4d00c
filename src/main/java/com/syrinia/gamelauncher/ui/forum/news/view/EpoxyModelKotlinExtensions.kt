/*
 * Kotlin DSL helpers for Epoxy controllers: each one creates the generated underscore model for a
 * news view, runs the caller's builder block on it, then adds it to the controller.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.carouselNews(modelInitializer: CarouselNewsModelBuilder.() -> Unit) {
    // The block runs before addTo, so attributes such as the id are set before the model joins the
    // controller.
    CarouselNewsModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.emptyNewsHolder(modelInitializer: EmptyNewsHolderBuilder.() -> Unit) {
    EmptyNewsHolder_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.headerHolder(modelInitializer: HeaderHolderBuilder.() -> Unit) {
    com.syrinia.gamelauncher.ui.forum.news.view.HeaderHolder_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.hotNewsHolder(modelInitializer: HotNewsHolderBuilder.() -> Unit) {
    HotNewsHolder_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.newsHolder(modelInitializer: NewsHolderBuilder.() -> Unit) {
    NewsHolder_().apply(modelInitializer).addTo(this)
}
