/*
 * Stores playback progress in a SavedStateHandle under one key, so the value survives process
 * recreation and can be observed as LiveData.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YTPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val savedState = savedStateHandle
    /**
     * Backed by the same key that setProgress writes, so observers receive each new value.
     */
    val progressLiveData: MutableLiveData<Float> = savedStateHandle.getLiveData<Float>(PROGRESS_KEY)

    fun setProgress(progress: Float) {
        savedState[PROGRESS_KEY] = progress
    }

    companion object {
        private const val PROGRESS_KEY = "progress"
    }
}
