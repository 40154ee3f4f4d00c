/*
 * Backs a screen that lists apps not yet on the launcher and lets the user add one. The state's
 * selection query drives a store query whose results are filtered, mapped to launcher items and
 * written back into state. Adding an app resets sorting, adds the package and pushes an event
 * naming it, while a separate coroutine rescans apps with an unknown or error category.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class AddLauncherAppViewModel @Inject constructor(
    private val appStore: AppStore,
    private val mapper: AppToLauncherAppItemMapper,
    private val appScanner: AppScanner,
    private val appSortingRepo: AppSortingRepo
) : ReduxViewModel<AddLauncherAppViewState>(AddLauncherAppViewState()) {

    /**
     * Only this class pushes events; the UI reads them through the read-only view below.
     */
    private val _eventQueue: MutableEventQueue<AddLauncherAppEvent> = mutableEventQueue()
    internal val eventQueue: EventQueue<AddLauncherAppEvent> = _eventQueue

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // flatMapLatest drops the store observation for an old query as soon as a new query
            // arrives, so results for stale text never reach state.
            val nonLauncherAppItems =
                selectObserve(AddLauncherAppViewState::selectionQuery)
                    .flatMapLatest { appStore.observeNonLauncherApps(it, true) }
                    .map { items -> items.filter { app -> !appStore.isOXO(app.pkgName) } }
                    .map { items -> items.map { mapper.map(it) }.toImmutableList() }

            collectAndSetState(nonLauncherAppItems) { items ->
                copy(nonLauncherAppItems = items)
            }
        }
    }

    fun addAppToLauncher(item: LauncherItem.AppItem) {
        viewModelScope.launch(defaultErrorHandler) {
            appSortingRepo.resetAppSorting()

            appStore.addToLauncher(item.app.pkgName)

            _eventQueue.push(
                AddLauncherAppEvent.NewAddLauncherAppAdded(item.app.pkgName)
            )
        }
        // Runs in its own coroutine, so the scan neither waits for nor blocks the add above;
        // categories are compared as enum toString values.
        viewModelScope.launch(defaultErrorHandler) {
            if (item.app.category == AppCategory.UNKNOWN.toString()
                || item.app.category == AppCategory.ERROR.toString()
            ) {
                appScanner.scanApp(item.app.pkgName)
            }
        }
    }

    fun onSelectionQueryChange(query: String) {
        launchSetState(viewModelScope) { copy(selectionQuery = query) }
    }
}
