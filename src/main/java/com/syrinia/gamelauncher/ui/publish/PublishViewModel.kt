/*
 * Backs a screen for composing and publishing a post under a game topic, keeping the draft in one
 * PublishViewState that each handler updates through setState and reporting outcomes through a
 * one-way event queue. Construction seeds the draft from SavedStateHandle, and init starts
 * independent coroutines that fill in the signed-in user, the topic list, the default language and
 * an optional preselected topic. doPublish validates the draft, uploads a clipped photo once and
 * caches its URL in readyPhotoUrl, then submits the post. Failures reset isProgressing and emit an
 * event, so the user can submit again.
 */
package com.syrinia.gamelauncher.ui.publish

import kotlinx.collections.immutable.toImmutableList
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser
import com.syrinia.gamelauncher.utils.extension.getHttpErrorCode
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * Initial state takes the text under KEY_DEFAULT_DESCRIPTION, or "" when it is absent, and turns
 * the path of the Uri under KEY_DEFAULT_PHOTO_URI into ImageResult.FileClipped, so a photo passed
 * in is treated as already clipped and is uploaded on publish.
 */
@HiltViewModel
class PublishViewModel @Inject constructor(
    userSession: UserSession,
    val imageCompressor: ImageCompressor,
    val appStore: AppStore,
    val photoStorage: PhotoStorage,
    val postRepo: PostRepo,
    val languageRepo: LanguageRepo,
    val savedStateHandle: SavedStateHandle,
    val gameRepo: GameRepo,
    val openGraphParser: OpenGraphParser,
    val moshi: Moshi
) : ReduxViewModel<PublishViewState>(
    PublishViewState(
        content = savedStateHandle.get<String>(KEY_DEFAULT_DESCRIPTION) ?: "",
        imageResult = savedStateHandle.get<Uri>(KEY_DEFAULT_PHOTO_URI)?.path?.let { ImageResult.FileClipped(File(it)) }
    )
) {

    // Only this class pushes events; the UI gets the read-only eventQueue view of the same queue.
    private val _eventQueue = mutableEventQueue<PublishEvent>()

    val eventQueue: EventQueue<PublishEvent> = _eventQueue

    init {
        viewModelScope.launch {
            Timber.d("userSession.userStateFlow() ${userSession.userStateFlow().value}")
            // Only SignedIn values get through, so userProfile stays null until sign-in, and the
            // upload in doPublish then gets a null uid.
            userSession.userStateFlow()
                .mapNotNull { it as? UserState.SignedIn }.collectAndSetState { copy(userProfile = it.user) }
        }

        // load game topics
        viewModelScope.launch(defaultErrorHandler) {
            // Up to 4 getGameInfo calls run at once; a failed lookup becomes null and is dropped,
            // so topics holds only the games that loaded, and with the merge their order need not
            // match the app list.
            val games = appStore.getLauncherGameApps()
                .asFlow()
                .flatMapMerge(4) {
                    flowOf(runCatchingCancellable { gameRepo.getGameInfo(it.pkgName) }.getOrNull())
                }
                .mapNotNull { it }
                .toList()
            setState { copy(topics = games.toImmutableList()) }
        }

        // load language selection
        viewModelScope.launch {
            val systemLanguage = languageRepo.getSystemLanguage()
            setState { copy(selectedLanguageItem = systemLanguage) }
        }

        // preselect the topic passed in through the saved state
        viewModelScope.launch(defaultErrorHandler) {
            // A missing or empty key skips the lookup; if getGameInfo throws, the error goes to
            // defaultErrorHandler and selectedTopic stays null.
            val gameId = savedStateHandle.get<String>(KEY_INIT_PKG_NAME).orEmpty()
            if (gameId.isNotEmpty()) {
                val game = gameRepo.getGameInfo(gameId)
                setState { copy(selectedTopic = game) }
            }
            Unit
        }
    }

    // Checks run in order and the first failing one pushes its event and stops; for example, a
    // draft with no topic and blank text only gets TopicEmpty.
    fun doPublish() = viewModelScope.launch(defaultErrorHandler) {
        if (state.value.isProgressing) {
            _eventQueue.push(PublishEvent.Publishing)
            return@launch
        }
        if (state.value.selectedTopic == null) {
            _eventQueue.push(PublishEvent.TopicEmpty)
            return@launch
        }
        if (state.value.content.isBlank()) {
            _eventQueue.push(PublishEvent.MessageEmpty)
            return@launch
        }

        if (state.value.linkPreviewViewState?.isLoading == true) {
            _eventQueue.push(PublishEvent.LinkLoading)
            return@launch
        }

        // Set before the upload starts, so a second tap during the upload or post gets
        // PublishEvent.Publishing instead of a duplicate submission.
        setState { copy(isProgressing = true) }

        // upload the clipped image unless it was uploaded before
        val uid = state.value.userProfile?.uid
        val imageResult = state.value.imageResult
        // A URL cached by an earlier attempt is reused, so retrying after a failed post does not
        // upload the same photo again.
        var readyPhotoUrl = state.value.readyPhotoUrl

        when (imageResult) {
            is ImageResult.FileClipped -> {
                if (readyPhotoUrl == null) {
                    // The value returned by compressPhoto is not used; upload reads
                    // imageResult.file, and the local file is deleted only after upload returns.
                    val result = runCatching {
                        Timber.i("compress image file ${imageResult.file}, size ${imageResult.file.length()}")
                        imageCompressor.compressPhoto(imageResult.file)
                        Timber.i("upload image file ${imageResult.file}, size ${imageResult.file.length()}")
                        photoStorage.upload(
                            imageResult.file,
                            StorageCategory.POSTS.value,
                            uid
                        )
                            .also {
                                imageResult.file.delete()
                            }
                    }
                    // A failed compress or upload ends the publish: the flag is cleared and
                    // PublishFailed is pushed, with no post attempted.
                    if (result.isFailure) {
                        Timber.e(result.exceptionOrNull(), "error processing photo")
                        _eventQueue.push(PublishEvent.PublishFailed)
                        setState { copy(isProgressing = false) }
                        return@launch
                    }
                    // Stored in state so a later retry skips the upload, until removeImage or
                    // updateImageResult clears it.
                    readyPhotoUrl = result.getOrThrow()
                    setState { copy(readyPhotoUrl = readyPhotoUrl) }
                }
            }
            else -> {
                // nothing to upload
            }
        }

        // Checked at the start of doPublish, and no method here sets selectedTopic to null, so
        // this does not throw after that check.
        val appName = requireNotNull(state.value.selectedTopic)
        // Three-letter ISO 639-2 code of the chosen language, or null when none has been selected
        // yet.
        val language = state.value.selectedLanguageItem?.locale?.isO3Language

        // submit the post
        val result = runCatchingCancellable {
            postRepo.postFeed(
                appName.gameId,
                state.value.content,
                // use processed attachment url if there is
                readyPhotoUrl,
                language,
                state.value.linkPreviewViewState?.linkInfo
            )
        }

        // handleSubmitPostError turns the exception into an event and clears isProgressing; the
        // cached photo URL is kept for the retry.
        if (result.isFailure) {
            Timber.e(result.exceptionOrNull(), "error uploading feed")
            handleSubmitPostError(result.exceptionOrNull()!!)
            return@launch
        }

        setState { copy(isProgressing = false) }
        // A null id from postFeed becomes "" in the success event, and postType is "link" only
        // when a fetched link preview was sent with the post.
        val submittedPostId = result.getOrThrow().orEmpty()
        val postType = if (state.value.linkPreviewViewState?.linkInfo != null) "link" else "normal"
        _eventQueue.push(PublishEvent.PublishSuccess(submittedPostId, postType))
    }

    // Only an HttpException whose body decodes to StatusCode.INAPPROPRIATE_LINK gets
    // InappropriateLink; any other error, including other HTTP codes, gets PublishFailed, and both
    // paths clear isProgressing.
    suspend fun handleSubmitPostError(exception: Throwable) {
        when (exception) {
            is HttpException -> when (exception.getHttpErrorCode(moshi)) {
                StatusCode.INAPPROPRIATE_LINK -> {
                    _eventQueue.push(PublishEvent.InappropriateLink)
                    setState { copy(isProgressing = false) }
                    return
                }
                else -> {}
            }
            else -> {}
        }
        _eventQueue.push(PublishEvent.PublishFailed)
        setState { copy(isProgressing = false) }
    }

    fun onContentTextChanged(text: String) {
        // Text at or over the limit is cut to exactly MAX_CONTENT_LENGTH characters and sets
        // maxCountDown; with a limit of 10, an 11-character text keeps its first 10 characters,
        // and a text of exactly 10 also sets the flag.
        if (text.length >= PublishViewState.MAX_CONTENT_LENGTH) {
            val truncatedText = text.substring(0, PublishViewState.MAX_CONTENT_LENGTH)
            viewModelScope.launchSetState {
                copy(content = truncatedText, maxCountDown = true)
            }
        } else {
            viewModelScope.launchSetState {
                copy(content = text)
            }
        }
    }

    fun onSelectLanguage(item: LanguageItem) {
        viewModelScope.launch {
            // Items are matched on the three-letter language code, so every item sharing the
            // chosen item's language is marked selected, whatever its country.
            val languageItems = state.value.languageSelectionState.languageItems.map {
                return@map it.copy(selected = it.locale.isO3Language == item.locale.isO3Language)
            }
            setState {
                copy(
                    selectedLanguageItem = item,
                    languageSelectionState = languageSelectionState.copy(languageItems = languageItems.toImmutableList())
                )
            }
        }
    }

    fun onSelectTopic(app: GameInfo) {
        viewModelScope.launchSetState {
            copy(selectedTopic = app)
        }
    }

    fun refreshLanguageItems() {
        viewModelScope.launch {
            val selectedItem = state.value.selectedLanguageItem
            val languageItems = languageRepo.getLanguageItems()
                .map {
                    it.copy(selected = it.locale.isO3Language == selectedItem?.locale?.isO3Language)
                }.sortedWith(compareBy<LanguageItem>({ !it.isSystemLang }, { it.locale.displayName }))

            setState {
                copy(
                    languageSelectionState = languageSelectionState.copy(
                        languageItems = languageItems.toImmutableList(),
                        dividerIndex = languageItems.indexOfFirst { !it.isSystemLang }
                    )
                )
            }
        }
    }

    fun removeImage() {
        viewModelScope.launchSetState {
            // readyPhotoUrl is cleared too, so a photo that was uploaded and then removed is not
            // attached to the post.
            copy(imageResult = null, readyPhotoUrl = null)
        }
    }

    fun removeLink() {
        viewModelScope.launchSetState {
            copy(linkPreviewViewState = null)
        }
    }

    fun updateImageResult(imageResult: ImageResult) {
        viewModelScope.launch {
            // Picking a new file drops any link preview; the preview is cleared before the image
            // is stored.
            if (imageResult is ImageResult.FileSelected) {
                setState {
                    copy(linkPreviewViewState = null)
                }
            }
            setState {
                // Resetting readyPhotoUrl makes doPublish upload the new image instead of reusing
                // an earlier URL.
                copy(imageResult = imageResult, readyPhotoUrl = null)
            }
        }
    }

    fun updateLink(link: String) = viewModelScope.launch(defaultErrorHandler) {
        viewModelScope.launch(defaultErrorHandler) {
            // Loading is marked while any existing linkInfo is kept, so doPublish reports
            // LinkLoading until the fetch ends.
            setState { copy(linkPreviewViewState = linkPreviewViewState?.copy(isLoading = true) ?: LinkPreviewViewState(isLoading = true)) }
            // Fetch open graph information here
            val fetchedOpenGraph = runCatchingCancellable { openGraphParser.parse(link) }.getOrNull()
            // A failed or cancelled-by-timeout parse gives null; the earlier preview, if any, then
            // stays as it was.
            if (fetchedOpenGraph != null) {
                val linkInfo = LinkInfo(
                    fetchedOpenGraph.title,
                    fetchedOpenGraph.image,
                    link,
                    fetchedOpenGraph.description,
                )
                setState {
                    copy(linkPreviewViewState = LinkPreviewViewState(isLoading = false, linkInfo = linkInfo))
                }
            }
            // Runs on success and on failure alike, so isLoading always ends false; on failure
            // with no earlier preview this leaves an empty preview holding no linkInfo.
            setState { copy(linkPreviewViewState = linkPreviewViewState?.copy(isLoading = false) ?: LinkPreviewViewState(isLoading = false)) }
        }
    }

    companion object {
        /**
         * Keys read from SavedStateHandle in the constructor and in init; the caller must store
         * the photo under KEY_DEFAULT_PHOTO_URI's value as a Uri.
         */
        const val KEY_DEFAULT_DESCRIPTION = "KEY_DEFAULT_DESCRIPTION"
        const val KEY_DEFAULT_PHOTO_URI = "KEY_PHOTO_URI"
        const val KEY_INIT_PKG_NAME = "KEY_INIT_PKG_NAME"
    }
}

// Like runCatching, but lets coroutine cancellation through; timeouts still count as failures.
private inline fun <R> runCatchingCancellable(block: () -> R): Result<R> = try {
    Result.success(block())
} catch (e: TimeoutCancellationException) {
    Result.failure(e)
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}
