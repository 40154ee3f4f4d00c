package com.syrinia.gamelauncher.ui.post

import com.airbnb.epoxy.EpoxyController

/**
 * Creates a new [TopicHolder] model in the current [EpoxyController] context.
 *
 * @param modelInitializer A lambda to initialize the model of type
 * [com.syrinia.gamelauncher.ui.post.TopicHolder_]
 * before it is added to the controller.
 */
inline fun EpoxyController.topicHolder(modelInitializer: TopicHolderBuilder.() -> Unit) {
  // The initializer runs before addTo, so attributes are set before the controller takes the
  // model.
  TopicHolder_().apply {
    modelInitializer()
    addTo(this@topicHolder)
  }
}
