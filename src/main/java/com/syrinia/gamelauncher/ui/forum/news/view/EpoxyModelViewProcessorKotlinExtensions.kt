/*
 * DSL entry that builds a CarouselNewsModel_, applies the caller's settings, then adds it to the
 * collector.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.carouselNews(modelInitializer: CarouselNewsModelBuilder.() -> Unit) {
  val model_ = CarouselNewsModel_()
  model_.modelInitializer()
  add(model_)
}
