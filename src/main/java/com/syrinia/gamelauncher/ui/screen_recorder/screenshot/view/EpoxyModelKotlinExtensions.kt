/*
 * Adds a builder-style call to EpoxyController that creates a ScreenshotHolder_ model, configures
 * it and adds it to the controller.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.screenshotHolder(modelInitializer: ScreenshotHolderBuilder.() -> Unit) = ScreenshotHolder_()
    .apply { modelInitializer() }
    .addTo(this)
