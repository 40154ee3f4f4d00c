/*
 * Builds one selectable Epoxy model per app, keyed by package name, and routes each click to
 * selectionView, which must be set before models are built.
 */
package com.syrinia.gamelauncher.ui.selection

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.ui.selection.view.AppSelectHolder_
import com.syrinia.gamelauncher.ui.selection.view.SelectionView

import javax.inject.Inject

class AppSelectionController @Inject constructor(): TypedEpoxyController<List<App>?>() {

    lateinit var selectionView: SelectionView

    var submitted = false

    override fun buildModels(data: List<App>?) {
        // A null list builds nothing and leaves submitted unchanged.
        data ?: return

        data.forEach { app ->
            AppSelectHolder_().also {
                it.id("app_id_${app.pkgName}")
                it.app(app)
                it.listener { selectionView.onAppClick(it) }
            }.addTo(this)
        }
        // Stays false for an empty list, so the fragment keeps loading data on expand until a
        // non-empty list has been shown.
        submitted = data.isNotEmpty()
    }
}
