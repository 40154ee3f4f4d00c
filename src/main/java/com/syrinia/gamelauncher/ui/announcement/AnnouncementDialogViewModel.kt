/*
 * Hides an announcement for the dialog by passing its id and origin flag to the injected
 * AnnouncementRepo inside viewModelScope.
 */
package com.syrinia.gamelauncher.ui.announcement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AnnouncementDialogViewModel @Inject constructor(
    private val repo: AnnouncementRepo
) : ViewModel() {

    fun addAnnouncementToHiddenList(id: String, fromLauncher: Boolean) {
        // Any exception from hideAnnouncement is logged here with the announcement id instead of
        // reaching the default uncaught handler.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "error addAnnouncementToHiddenList $id")
        }
        // viewModelScope cancels the hide if the ViewModel is cleared before it finishes.
        viewModelScope.launch(errorHandler) {
            repo.hideAnnouncement(id, fromLauncher)
        }
    }
}
