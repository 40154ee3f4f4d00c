/*
 * Events for the add-launcher-app screen; one carries an added package name.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

internal sealed class AddLauncherAppEvent {

    data class NewAddLauncherAppAdded(val pkgName: String) : AddLauncherAppEvent()
}
