/*
 * Takes a selected App and returns Unit without side effects.
 */
package com.syrinia.gamelauncher.ui.publish

import com.syrinia.core_repo.app.entity.App

private object IgnoreAppSelect : (App) -> Unit {
    override fun invoke(app: App) = Unit
}
