/*
 * Backs a post-composing screen. The user picks a topic, whose forum `setTopic` loads from the
 * forum Store. The user types a message, which drives a length counter and a readiness flag, and
 * may attach a photo through `compressPhoto`. `doPost` then validates, uploads the photo and posts
 * the article. `selectedForum` and `selectedFile` are shared state written by `setTopic` and
 * `compressPhoto` and read by `doPost`. Every result reaches the UI through read-only LiveData
 * mirrors of mutable sources.
 */
package com.syrinia.gamelauncher.ui.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core.extension.asLiveData
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.ForumKey
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.UserState
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.gamelauncher.storage.PhotoStorage
import com.syrinia.gamelauncher.ui.post.model.PostEntity
import com.syrinia.gamelauncher.ui.post.model.PostState
import com.syrinia.gamelauncher.ui.profile.editor.ImageCompressor
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class PostViewModel @Inject constructor(
    userManager: UserManager,
    private val appConfig: AppConfig,

    private val appStore: AppStore,
    private val photoStorage: PhotoStorage,
    private val imageCompressor: ImageCompressor,
    private val forumHelper: ForumHelper,
    private val forumStore: Store<ForumKey, Forum>
) : ViewModel() {

    /**
     * `mapNotNull` drops `NotSignedIn`, so observers keep the last profile they saw. Blocked and
     * signed-in users both emit their profile.
     */
    @ExperimentalCoroutinesApi
    val userState: LiveData<UserProfile> = userManager.userStateFlow().mapNotNull { userState ->
        when (userState) {
            UserState.NotSignedIn -> {
                null
            }
            is UserState.Blocked -> {
                userState.user
            }
            is UserState.SignedIn -> {
                userState.user
            }
        }
    }.asLiveData()

    // ready when the message text is not blank and a forum has been selected
    private fun canPostMessage(): Boolean {
        // Reads `postMessageSource`, which `onPostTextChanged` never writes, so text only counts
        // once it is set through `postMessage`. For example, a message of "   " trims to "" and
        // yields false.
        return !postMessageSource.value?.trim().isNullOrEmpty() &&
            selectedForum != null
    }

    private val postMessageSource = MutableLiveData("")
    private var selectedForum: Forum? = null
    private var selectedFile: File? = null

    private val countingSource = MutableLiveData("")
    val countingText = countingSource.asLiveData()

    /**
     * Emits the installed games list once, as the topic choices.
     */
    val topics = liveData {
        emit(appStore.getInstalledGames())
    }

    internal val imageResultSource = MutableLiveData<ImageResult>()
    val imageResult = imageResultSource.asLiveData()

    private val photoUrlSource = MutableLiveData<String>()
    val photoUrl = photoUrlSource.asLiveData()

    internal val inProgressSource = MutableLiveData<Boolean>()
    val inProgress = inProgressSource.asLiveData()

    private val postReadySource = MutableLiveData<Boolean>()
    val postReady = postReadySource.asLiveData()

    internal val postResultSource = MutableLiveData<PostState>()
    val postResult = postResultSource.asLiveData()

    /**
     * Buffered so that `setDefaultTopic` can send without waiting for a receiver. Receiving an App
     * does not select it; the receiver must call `setTopic`.
     */
    val topicEvents = Channel<App>(capacity = Channel.BUFFERED)

    /**
     * The same File object is reported and later uploaded, and `selectedFile` is only set after
     * compression returns.
     */
    fun compressPhoto(file: File): Job = viewModelScope.launch {
        Timber.d("compressPhoto")
        imageCompressor.compressPhoto(file)
        imageResultSource.value = ImageResult.FileReadyToUpload(file)
        selectedFile = file
    }

    /**
     * Any exception from the upload or from `postArticle` clears the progress flag and reports
     * `Failed`.
     */
    fun doPost(): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "post failed")
            inProgressSource.value = false
            postResultSource.value = PostState.Failed
        },
    ) {
        // Also returns silently while `setTopic` is loading, since both share `inProgressSource`.
        if (inProgressSource.value == true) {
            return@launch
        }
        val forum = selectedForum
        // The topic is checked first, so with no topic and a blank message the result is
        // `EmptyTopic`.
        if (forum == null) {
            postResultSource.value = PostState.EmptyTopic
            return@launch
        }

        if (postMessage.value?.trim().isNullOrEmpty()) {
            postResultSource.value = PostState.EmptyMessage
            return@launch
        }

        inProgressSource.value = true

        val message = postMessage.value?.trim() ?: return@launch
        // With no photo attached, the article is posted with an empty photo URL.
        val photoUrl = selectedFile?.let { photoStorage.upload(it, StorageCategory.POSTS.value) }.orEmpty()
        forumHelper.postArticle(
            PostEntity(
                forum.id,
                message,
                photoUrl,
            ),
        )

        // Success is set before progress is cleared, so observers see `Success` while `inProgress`
        // is still true.
        postResultSource.value = PostState.Success
        inProgressSource.value = false
    }

    fun onImageResult(imageResult: ImageResult) {
        viewModelScope.launch {
            imageResultSource.value = imageResult
        }
    }

    fun onPostTextChanged(text: String) {
        // no counting limit but info
        Timber.d("text " + text)
        // Shown as information only and never enforced. For example, "hello" with a maximum of 500
        // gives "5/500".
        countingSource.value = "" + text.length + "/" + appConfig.maxLengthOfPostMessage
        postReadySource.value = canPostMessage()
    }

    /**
     * Exposed as mutable, so callers write the message here directly; this is the value `doPost`
     * and `canPostMessage` read.
     */
    val postMessage: MutableLiveData<String>
        get() = postMessageSource

    fun setDefaultTopic(pkgName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "setDefaultTopic app " + throwable)
        }) {
            // The `!!` throws when no app matches `pkgName`. The handler only logs, and no topic
            // event is sent.
            val app = appStore.getApp(pkgName)!!
            topicEvents.send(app)
        }
    }

    fun setTopic(app: App): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "setTopic app $app failed")
            inProgressSource.value = false
        }) {
            inProgressSource.value = true

            // Suspends until the Store yields the forum for this package, and replaces any earlier
            // selection.
            selectedForum = forumStore.get(
                ForumKey.ForumPkg(app.pkgName),
            )

            Timber.d("forum $selectedForum")

            inProgressSource.value = false
            // Recomputed here because selecting a forum can make an already typed message
            // postable.
            postReadySource.value = canPostMessage()
        }
}
