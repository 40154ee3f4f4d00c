/*
 * Each helper builds a generated model, runs the caller's settings block on it, then adds it to
 * the receiving controller.
 */
package com.syrinia.gamelauncher.ui.history.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.historyEmptyHolder(modelInitializer: HistoryEmptyHolderBuilder.() -> Unit) = HistoryEmptyHolder_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.historyHolder(modelInitializer: HistoryHolderBuilder.() -> Unit) = HistoryHolder_().apply { modelInitializer() }.addTo(this)
