/*
 * Lets an EpoxyController create an AppSelectHolder model and add it inside a builder block.
 */
package com.syrinia.gamelauncher.ui.selection.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.appSelectHolder(modelInitializer: AppSelectHolderBuilder.() -> Unit) {
    AppSelectHolder_().apply { modelInitializer() }.addTo(this)
}
