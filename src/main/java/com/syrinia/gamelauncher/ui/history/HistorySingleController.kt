/*
 * Builds the Epoxy list for one history page. It adds nothing while data is null, adds one
 * empty-state row for an empty list, and otherwise adds one row per app, with each row's clicks
 * passed to the HistorySelectionView.
 */
package com.syrinia.gamelauncher.ui.history

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.ui.history.view.HistoryEmptyHolder_
import com.syrinia.gamelauncher.ui.history.view.HistoryHolder_
import com.syrinia.gamelauncher.ui.history.view.HistorySelectionView

class HistorySingleController(
    private val historySelectionView: HistorySelectionView
) : TypedEpoxyController<List<AppHistory>?>() {

    override fun buildModels(data: List<AppHistory>?) {
        // Null means no result has arrived yet, so no models are added.
        data ?: return
        if (data.isEmpty())  {
            HistoryEmptyHolder_()
                .id("empty_history")
                .addTo(this)
        }
        data
            .forEach {
                HistoryHolder_()
                    .id("history_id_${it.pkgName}")
                    .history(it)
                    .listener {
                        historySelectionView.onHistoryClick(it)
                    }
                    .addTo(this)
            }
    }
}
