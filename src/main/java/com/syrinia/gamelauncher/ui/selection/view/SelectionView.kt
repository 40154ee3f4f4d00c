/*
 * Callback for a tap on an app in the selection list.
 */
package com.syrinia.gamelauncher.ui.selection.view

import com.syrinia.core_repo.app.entity.App

interface SelectionView {
    fun onAppClick(app: App)
}
