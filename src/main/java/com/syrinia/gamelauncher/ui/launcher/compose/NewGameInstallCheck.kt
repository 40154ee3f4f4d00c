/*
 * Compares how many apps have select state NONE in the model's current state with the incoming
 * list, and pushes a NewGameInstalled event when that count grew; it must run before the model's
 * state takes the new list.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppSelectState

internal class NewGameInstallCheck(
    private val model: LauncherViewModel,
) {

    suspend operator fun invoke(appItems: List<App>) {
        val oldGameCount = model.state.value.appItems.orEmpty().filter {
            it.app.select == AppSelectState.NONE
        }.count()

        val newGameCount = appItems.filter {
            it.select == AppSelectState.NONE
        }.count()

        val delta = newGameCount - oldGameCount

        // A null or NONE-free old list gives zero, so no event fires then; e.g. 3 old and 5 new
        // pushes a count of 2.
        if (oldGameCount > 0 && delta > 0) {
            model.launcherEvents.push(
                e = LauncherEvent.NewGameInstalled(count = delta)
            )
        }
    }
}
