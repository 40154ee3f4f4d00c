/*
 * Backs a language filter screen. On creation it loads all language items and the saved filter
 * together, marks the saved ones as selected and lists system languages first. Clicks only change
 * the selection in state, up to MAX_SELECTABLE items. The all-languages action clears the stored
 * filter right away, while other changes are stored only when saveSelectedItems runs.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.extension.awaitAtLeast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LanguageFilterViewModel @Inject constructor(
    private val languageRepo: LanguageRepo
) : ReduxViewModel<LanguageSelectionState>(LanguageSelectionState()) {

    /**
     * Kept private and exposed read-only through eventQueue, so only this view model can push
     * one-off events such as ReachMaxItems.
     */
    private val mutableEvents = mutableEventQueue<LanguageFilterEvent>()
    val eventQueue: EventQueue<LanguageFilterEvent> = mutableEvents

    init {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(isLoading = true) }
            // Both repository reads start at once and are awaited afterwards, so they run in
            // parallel.
            val response = async { awaitAtLeast(300) { languageRepo.getLanguageItems(false) } }
            val selectionsDeferred = async { languageRepo.getFilteredLanguageItems() }
            val languageItems = response.await()
            val selections = selectionsDeferred.await()
            // Selection is matched by ISO 3 language code, not the full locale, so a saved locale
            // with another region still marks the item. Sorting puts system languages first,
            // because false sorts before true, then orders by display name.
            val list = languageItems.map { item ->
                item.copy(selected = selections.find { it.locale.isO3Language == item.locale.isO3Language } != null)
            }.sortedWith(
                compareBy({ !it.isSystemLang }, { it.locale.displayLanguage })
            )
            setState {
                copy(
                    isLoading = false,
                    languageItems = list.toImmutableList(),
                    initialSelectedItems = selections.toImmutableList(),
                    // Position of the first non-system language in the sorted list, or -1
                    dividerIndex = list.indexOfFirst { !it.isSystemLang },
                )
            }
        }
    }

    fun onAllLanguageClick() {
        viewModelScope.launch(defaultErrorHandler) {
            // The stored filter is cleared first, so if clearing throws, the coroutine stops and
            // the state keeps its current selections.
            languageRepo.clearFilteredLanguageItems()
            val items = state.value.languageItems.toMutableList().map { it.copy(selected = false) }
            setState {
                copy(
                    languageItems = items.toPersistentList(),
                    initialSelectedItems = persistentListOf(),
                )
            }
        }
    }

    fun onItemClick(item: LanguageItem) {
        viewModelScope.launch(defaultErrorHandler) {
            val list = state.value.languageItems.toMutableList()
            // Only new picks are capped: with 3 items selected, a fourth pick pushes ReachMaxItems
            // and leaves the state unchanged, while deselecting is always allowed.
            if (!item.selected) {
                list.count { it.selected }.also {
                    if (it == MAX_SELECTABLE) {
                        mutableEvents.push(LanguageFilterEvent.ReachMaxItems)
                        return@launch
                    }
                }
            }
            val updatedList = list.map {
                // Matches by index and flips the clicked item's own selected flag.
                if (it.index == item.index) item.copy(selected = !item.selected) else it
            }
            setState {
                copy(
                    languageItems = updatedList.toImmutableList()
                )
            }
        }
    }

    fun saveSelectedItems() {
        viewModelScope.launch(defaultErrorHandler) {
            val selectedItems = state.value.languageItems.filter { it.selected }
            // NonCancellable keeps the write running even if viewModelScope is cancelled mid-save,
            // for example when the screen closes.
            withContext(NonCancellable) {
                languageRepo.setFilteredLanguageItems(selectedItems)
            }
        }
    }

    companion object {
        const val MAX_SELECTABLE = 3
    }
}
