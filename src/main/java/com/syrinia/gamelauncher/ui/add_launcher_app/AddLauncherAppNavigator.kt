/*
 * Navigation actions the add-launcher-app screen invokes; its only action goes up.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

interface AddLauncherAppNavigator {

    fun navigateUp()
}
