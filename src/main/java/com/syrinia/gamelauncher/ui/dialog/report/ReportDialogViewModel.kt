/*
 * Sends report requests through ForumHelper on viewModelScope and publishes a loading flag and a
 * one-shot finished event. Each request sets loading to true, awaits the helper call, then clears
 * loading and fires finished. Each launch also has an exception handler that logs the error,
 * clears loading and fires finished. Either way, the observing dialog hides its progress bar and
 * dismisses.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core.extension.asLiveData
import com.syrinia.core.livedata.SingleLiveEvent
import com.syrinia.gamelauncher.forum.ForumHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ReportDialogViewModel @Inject constructor(
    private val forumHelper: ForumHelper,
) : ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading.asLiveData()
    val finished = SingleLiveEvent<Unit>()

    /**
     * reasonId is one of the ReportReason strings. The returned Job lets callers wait for or
     * cancel the request.
     */
    fun reportPost(postId: String, reasonId: String): Job = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "error report post")
        mutableLoading.value = false
        finished.call()
    }) {
        // viewModelScope runs on the main dispatcher, so setting value directly is permitted here.
        mutableLoading.value = true
        forumHelper.reportPost(postId, reasonId)
        mutableLoading.value = false
        finished.call()
    }

    fun reportComment(comment: String, reasonId: String): Job = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "error report post")
        mutableLoading.value = false
        finished.call()
    }) {
        mutableLoading.value = true
        forumHelper.reportComment(comment, reasonId)
        mutableLoading.value = false
        finished.call()
    }
}
