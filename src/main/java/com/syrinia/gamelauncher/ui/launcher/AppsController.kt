/*
 * Builds the launcher list as Epoxy models: an optional tips entry first, then one icon entry per
 * app, with every tap, long press and tip click forwarded to the AppAction passed in at
 * construction. The tips property is read only inside buildModels, so it must be set before
 * setData runs; changing it alone does not rebuild the list.
 */
package com.syrinia.gamelauncher.ui.launcher

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.ui.launcher.view.appHolder
import com.syrinia.gamelauncher.ui.launcher.view.tipsHolder

class AppsController constructor(
    private val appAction: AppAction
) : TypedEpoxyController<List<App>>() {

    init {
        // With filtering on, Epoxy drops any model whose id repeats an earlier one in the same
        // build.
        setFilterDuplicates(true)
    }

    var tips: List<Tip> = listOf()

    override fun buildModels(data: List<App>?) {
        if (tips.isNotEmpty()) {
            tipsHolder {
                id("tips")
                tips(tips)
                // Added only when at least one tip exists, so an empty tips list shows no entry at
                // all.
                listener { data -> appAction.onTipsClick(data) }
            }
        }
        data?.let {
            for (app in data) {
                appHolder {
                    // The id comes from the package name, so two apps with the same pkgName
                    // collapse into one entry.
                    id("app_id_${app.pkgName}")
                    app(app)
                    listener { x, y, app -> appAction.onAppSelect(x, y, app) }
                    longClickListener { app, view -> appAction.onAppLongPress(app, view) }
                }
            }
        }
    }

    interface AppAction {
        fun onAppSelect(x: Float, y: Float, app: App)

        fun onAppLongPress(app: App, view: View)

        fun onAppDelete(app: App)

        fun onAppUninstall(app: App)

        fun onAppInfoClick(app: App)

        fun onTipsClick(tips: List<Tip>)
    }
}
