/*
 * Holds the scanned screen recordings for the UI and a loading flag. scanRecordList asks the
 * injected FileScanner for recordings without highlights and publishes the result as a StateFlow,
 * with the flag exposed as LiveData. deleteRecord drops an item from that in-memory list by file
 * name. Both run in viewModelScope.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScanner

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class RecordViewModel @Inject constructor(private val scanner: FileScanner) : ViewModel() {

    private val records = MutableStateFlow<List<RecordItem>>(mutableListOf())
    val recordModels: StateFlow<List<RecordItem>> = records.asStateFlow()

    private val _progress = MutableLiveData<Boolean>()
    val progressState: LiveData<Boolean> = _progress

    fun deleteRecord(item: RecordItem): Job = viewModelScope.launch {
        Timber.d("deleteRecord $item")
        // Every entry whose fileName matches is dropped, including duplicates by name. A new list
        // is built so the StateFlow sees a changed value.
        val models = records.value.filter { it.fileName != item.fileName }.toMutableList()
        records.emit(models)
    }

    fun scanRecordList() {
        // If the scan throws, this handler turns the progress flag off so the loading indicator
        // does not stay shown.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "failed to scan record list.")
            _progress.value = false
        }) {
            _progress.value = true
            val models = scanner.scanRecordList(includeHighlight = false)
            // An empty scan result still emits an empty list, replacing any earlier records.
            if (models.isNotEmpty()) {
                records.emit(models)
                _progress.value = false
            } else {
                records.emit(mutableListOf())
                _progress.value = false
            }
            _progress.value = false
        }
    }

}
