/*
 * Holds the profile editor's state and turns the user's edits into one profile update. On creation
 * it loads the current user and follows the cover picker, keeping only clipped-file or network-URL
 * results as the cover. Name and bio edits only change state. save reads a snapshot of that state,
 * uploads any clipped avatar and cover at the same time, then sends the resulting values to the
 * user session and pushes a success or failure event. Clearing the view model resets the cover
 * picker, including its selection.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val imageCompressor: ImageCompressor,
    private val photoStorage: PhotoStorage,
    private val userSession: UserSession,
    private val coverPickerRepo: CoverPickerRepo,
) : ReduxViewModel<ProfileEditorState>(
    ProfileEditorState(
        enableNavigateUp = savedStateHandle[KEY_ENABLE_NAVIGATE_UP]!!,
    )
) {
  /**
   * Only this class can push events, while screens read them through eventQueue.
   */
  private val events = mutableEventQueue<ProfileEditorEvent>()
  val eventQueue: EventQueue<ProfileEditorEvent> = events

  init {
    viewModelScope.launch(defaultErrorHandler) {
      val profile = userSession.getCurrentUser()
      setState { copy(userProfile = profile) }
    }

    viewModelScope.launch(defaultErrorHandler) {
      // Other result kinds from the picker are dropped, so they never replace the cover already in
      // state.
      coverPickerRepo.observeSelectedCover()
          .filter { it is ImageResult.FileClipped || it is ImageResult.NetworkUrl }
          .collectLatest { coverFile ->
            setState { copy(coverImageResult = coverFile) }
          }
    }
  }

  fun onNameChange(name: String) {
    viewModelScope.launchSetState {
      copy(userInputName = name)
    }
  }

  fun onBioChange(bioInput: String) {
    viewModelScope.launchSetState {
      copy(userInputBio = bioInput)
    }
  }

  fun onBioClear() {
    viewModelScope.launchSetState {
      copy(userInputBio = "")
    }
  }

  /**
   * Returns the launched Job, which the caller can join or cancel.
   */
  fun save() = viewModelScope.launch(defaultErrorHandler) {
    setState { requestStarted() }

    // State is read once here, so edits made while save runs are not sent.
    val avatarImageResult = state.value.avatarImageResult
    val userProfile = state.value.userProfile
    var userInputName: String? = state.value.userInputName
    var userInputBio: String? = state.value.userInputBio
    var uploadFailed = false

    // The avatar and cover run in their own async blocks inside this launch, so both uploads
    // proceed at the same time.
    val avatarUrlDeferred = async {
      when (avatarImageResult) {
        is ImageResult.FileClipped -> {
          val result = try {
            val file = avatarImageResult.file
            Timber.i("compress avatar $file, size ${file.length()}")
            imageCompressor.compressPhoto(file)
            Timber.i("upload avatar $file, size ${file.length()}")
            // The clipped file is deleted only after a successful upload. On failure it stays on
            // disk.
            val url = photoStorage.upload(file, StorageCategory.AVATARS.value, userProfile?.uid)
            file.delete()
            Result.success(url)
          } catch (err: TimeoutCancellationException) {
            Result.failure(err)
          } catch (err: CancellationException) {
            // Cancellation of the coroutine itself is passed on
            throw err
          } catch (err: Throwable) {
            Result.failure(err)
          }
          // A failure sets the shared flag, pushes UpdateFailed and ends the request, and the
          // block yields null. If both uploads fail, UpdateFailed is pushed twice.
          if (result.isFailure) {
            result.exceptionOrNull()?.let { Timber.e(it, "error processing photo") }
            uploadFailed = true
            events.push(ProfileEditorEvent.UpdateFailed)
            setState { requestFinished() }
          }
          result.getOrNull()
        }

        else -> {
          // Without a clipped avatar, the stored photoUrl is sent back unchanged. The avatar has
          // no NetworkUrl case.
          userProfile?.photoUrl
        }
      }
    }

    val coverImageResult = state.value.coverImageResult
    val coverUrlDeferred = async {
      when (coverImageResult) {
        is ImageResult.FileClipped -> {
          val result = try {
            val file = coverImageResult.file
            Timber.i("compress cover $file, size ${file.length()}")
            imageCompressor.compressPhoto(file, 95)
            Timber.i("upload cover $file, size ${file.length()}")
            val url = photoStorage.upload(file, StorageCategory.COVERS.value, userProfile?.uid)
            file.delete()
            Result.success(url)
          } catch (err: TimeoutCancellationException) {
            Result.failure(err)
          } catch (err: CancellationException) {
            // Cancellation of the coroutine itself is passed on
            throw err
          } catch (err: Throwable) {
            Result.failure(err)
          }
          if (result.isFailure) {
            result.exceptionOrNull()?.let { Timber.e(it, "error processing coverImage") }
            uploadFailed = true
            events.push(ProfileEditorEvent.UpdateFailed)
            setState { requestFinished() }
          }
          result.getOrNull()
        }

        is ImageResult.NetworkUrl -> coverImageResult.url

        else -> {
          userProfile?.coverUrl
        }
      }
    }

    // A name equal to the stored one is sent as null.
    if (userInputName == userProfile?.displayName) {
      userInputName = null
    }
    // A blank bio is cleared to null first. If the stored bio is anything other than "" (including
    // null or no profile), it then becomes "". For example, stored "hi" with input "  " sends "",
    // while stored "" with input "" sends null.
    if (userInputBio.isNullOrBlank()) {
      userInputBio = null
    }
    if (userInputBio == null) {
      val initialBio = userProfile?.bio
      if (initialBio != "") {
        userInputBio = ""
      }
    }

    val avatarUrl = avatarUrlDeferred.await()
    val coverUrl = coverUrlDeferred.await()
    // Both uploads are awaited before this check, so if either failed, save stops here without
    // updating the profile.
    if (uploadFailed) return@launch

    userSession.updateUserProfile(userInputName, avatarUrl, coverUrl, userInputBio)

    events.push(ProfileEditorEvent.UpdateSuccess)
  }

  /**
   * Unlike the picker flow, this sets any ImageResult as the cover without filtering.
   */
  fun updateImageResult(imageResult: ImageResult) {
    viewModelScope.launch {
      setState {
        copy(coverImageResult = imageResult)
      }
    }
  }

  override fun onCleared() {
    // Resetting with the selection included means a later editor does not pick up this cover.
    coverPickerRepo.resetState(includeSelected = true)
    super.onCleared()
  }

  companion object {
    const val KEY_ENABLE_NAVIGATE_UP = "KEY_ENABLE_NAVIGATE_UP"
  }
}
