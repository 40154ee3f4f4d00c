/*
 * Adds a DSL builder that creates a TipContainerHolder_, applies the caller's settings, then adds
 * it to this controller.
 */
@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.syrinia.gamelauncher.ui.dialog.tip.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.tipContainerHolder(modelInitializer: TipContainerHolderBuilder.() -> Unit) {
    val modelView = TipContainerHolder_()
    modelInitializer(modelView)

    modelView.addTo(this)
}
