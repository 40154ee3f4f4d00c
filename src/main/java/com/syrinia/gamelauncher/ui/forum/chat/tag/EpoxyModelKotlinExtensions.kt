/*
 * Builder DSL that adds a configured TagHolder_ model to this controller.
 */
package com.syrinia.gamelauncher.ui.forum.chat.tag

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.tagHolder(modelInitializer: TagHolderBuilder.() -> Unit) {
  TagHolder_().apply(modelInitializer).addTo(this)
}
