/*
 * Takes an App click and discards it with no effect.
 */
package com.syrinia.gamelauncher.ui.publish

import com.syrinia.core_repo.app.entity.App

private object IgnoreAppClick : (App) -> Unit {
    override fun invoke(app: App) = Unit
}
