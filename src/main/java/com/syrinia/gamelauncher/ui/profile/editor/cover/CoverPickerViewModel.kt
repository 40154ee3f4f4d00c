/*
 * Holds the cover picker screen's state and passes the user's choice to the repo. Creating it
 * starts three coroutines. One loads the cover list once and picks a preselected URL. The other
 * two copy the repo's selected-cover result and the login flag into state. A clipped file reaches
 * the repo as soon as updateImageResult receives it, while a URL picked from the list is only sent
 * by save.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
class CoverPickerViewModel @Inject constructor(
    private val repo: CoverPickerRepo,
    private val userSession: UserSession
) : ReduxViewModel<CoverPickerState>(CoverPickerState()) {

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // isLoading stays true until both getCovers and getPrevCoverResult return; if either
            // throws, the second setState below is never reached.
            setState { copy(isLoading = true) }
            val covers = repo.getCovers()
            // Preselect the previously chosen cover, falling back to the user's current one
            val selectedUrl = when (val r = repo.getPrevCoverResult()) {
                is ImageResult.NetworkUrl -> r.url
                is ImageResult.FileClipped -> r.file.absolutePath
                else -> userSession.getCurrentUser()?.coverUrl
            }
            // Covers with a null url are dropped, so coverUrls can be shorter than the repo list,
            // and selectedCoverUrl may name no entry in it, such as a clipped file's path.
            setState { copy(isLoading = false, coverUrls = covers.mapNotNull { it.url }.toImmutableList(), selectedCoverUrl = selectedUrl) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            collectAndSetState(repo.observeSelectedCover()) { imageResult ->
                copy(imageResult = imageResult)
            }
        }

        viewModelScope.launch {
            collectAndSetState(userSession.userLoggedInFlow()) { loggedIn ->
                copy(isUserLoggedIn = loggedIn)
            }
        }
    }

    fun clearImageState() {
        repo.resetState()
    }

    fun save() {
        // A clipped file was already handed to the repo in updateImageResult, so this returns
        // rather than sending the list selection after it.
        if (state.value.imageResult is ImageResult.FileClipped) {
            return
        }
        repo.setSelectedCover(state.value.selectedCoverUrl)
    }

    fun selectImage(url: String?) {
        launchSetState(viewModelScope) { copy(selectedCoverUrl = url) }
    }

    fun updateImageResult(imageResult: ImageResult) {
        viewModelScope.launch {
            // Only a clipped file is pushed to the repo here; any other result only changes state.
            if (imageResult is ImageResult.FileClipped) {
                repo.setSelectedCover(imageResult.file)
            }
            setState {
                copy(imageResult = imageResult)
            }
        }
    }
}
