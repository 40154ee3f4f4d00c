/*
 * Builder-style DSL functions for the news row models, each used inside an Epoxy model-building
 * block.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.adViewHolder(modelInitializer: AdViewHolderBuilder.() -> Unit) {
  val holder_ = AdViewHolder_()
  // Settings are applied before add, so the collector receives a fully set model.
  holder_.modelInitializer()
  add(holder_)
}

inline fun ModelCollector.headerHolder(modelInitializer: HeaderHolderBuilder.() -> Unit) {
  val holder_ = HeaderHolder_()
  holder_.modelInitializer()
  add(holder_)
}

inline fun ModelCollector.hotNewsHolder(modelInitializer: HotNewsHolderBuilder.() -> Unit) {
  val holder_ = HotNewsHolder_()
  holder_.modelInitializer()
  add(holder_)
}

inline fun ModelCollector.newsHolder(modelInitializer: NewsHolderBuilder.() -> Unit) {
  val holder_ = NewsHolder_()
  holder_.modelInitializer()
  add(holder_)
}
