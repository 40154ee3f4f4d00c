/*
 * Holds the state of a profile editing screen. It starts with the profile's current photo URL,
 * records the result of picking or clipping an image, and after compression keeps the file to
 * upload. updateUserProfile checks the name and saves it through the user manager, then uploads
 * the kept file if there is one and stores the returned URL as the avatar. Screens watch the
 * read-only LiveData views for the avatar, the image result, an invalid-profile flag and a busy
 * flag, and get a one-shot event when saving ends. compressPhoto must finish before
 * updateUserProfile, or the new photo is not uploaded.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core.extension.asLiveData
import com.syrinia.core.livedata.SingleLiveEvent
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.storage.PhotoStorage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class EditorViewModel @AssistedInject constructor(@Assisted val userProfile: UserProfile
                                                  , private val photoStorage: PhotoStorage
                                                  , private val imageCompressor: ImageCompressor
                                                  , private val userManager: UserManager
) : ViewModel() {

    /**
     * Set only after compression completes; while it is null, updateUserProfile changes only the
     * name.
     */
    private var uploadFile: File? = null

    private val _avatarUrl = MutableLiveData<String>()
    val avatarUrl = _avatarUrl.asLiveData()

    private val _imageResult = MutableLiveData<ImageResult>()
    val imageResult = _imageResult.asLiveData()

    private val _profileInvalid = MutableLiveData<Boolean>()
    val profileInvalid = _profileInvalid.asLiveData()

    private val _inProgress = MutableLiveData<Boolean>()
    val inProgress = _inProgress.asLiveData()

    /**
     * Fired only on paths that save successfully; an invalid name or a thrown exception does not
     * fire it.
     */
    val updateFinished = SingleLiveEvent<Unit>()

    init {
        _avatarUrl.value = userProfile.photoUrl
    }

    fun compressPhoto(file: File): Job {
        return viewModelScope.launch {
            Timber.d("compressPhoto")
            imageCompressor.compressPhoto(file)
            // The compressor's return value is not used, so the same file is both reported and
            // kept for upload.
            _imageResult.value = ImageResult.FileReadyToUpload(file)
            uploadFile = file
        }
    }

    fun onImageResult(imageResult: ImageResult) {
        viewModelScope.launch {
            _imageResult.value = imageResult
        }
    }

    // A user name is accepted only up to 24 characters
    private fun validateUserName(userName: String): Boolean {
        return userName.length <= 24
    }

    fun updateUserProfile(userName: String): Job {
        // Exceptions from the name update or the upload are logged here and end the progress state.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "updateUserProfile error")
            _inProgress.postValue(false)
        }

        return viewModelScope.launch(exceptionHandler) {
            Timber.d("userName $userName")
            _inProgress.value = true
            val profileErrors = validateUserName(userName)
            // profileErrors is true when the name passes validation, so a 24-character name is
            // saved and a 25-character one sets profileInvalid instead.
            if (profileErrors) {
                userManager.updateUserName(userName)
            } else {
                _profileInvalid.value = true
                _inProgress.value = false
                return@launch
            }

            uploadFile?.let { file ->
                val uploadPhotoUrl:String = photoStorage.upload(file, StorageCategory.AVATARS.value, userProfile.uid)
                userManager.updateUserAvatar(uploadPhotoUrl)
            } ?: run {
                _inProgress.value = false
                updateFinished.call()
                return@launch
            }

            _inProgress.value = false
            updateFinished.call()
        }
    }

    companion object

    @AssistedFactory
    interface Factory {
        fun create(userProfile: UserProfile): EditorViewModel
    }
}
