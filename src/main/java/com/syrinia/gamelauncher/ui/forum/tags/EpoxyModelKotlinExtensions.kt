/*
 * Builds a DisplayTagHolder_ model from a builder block and adds it to the controller.
 */
package com.syrinia.gamelauncher.ui.forum.tags

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.displayTagHolder(modelInitializer: DisplayTagHolderBuilder.() -> Unit) {
    DisplayTagHolder_().apply (modelInitializer).addTo(this)
}
