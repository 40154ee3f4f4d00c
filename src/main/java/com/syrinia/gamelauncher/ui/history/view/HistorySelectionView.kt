/*
 * Callback through which a chosen AppHistory entry is reported.
 */
package com.syrinia.gamelauncher.ui.history.view

import com.syrinia.core_repo.AppHistory

interface HistorySelectionView {
  fun onHistoryClick(history: AppHistory)
}
