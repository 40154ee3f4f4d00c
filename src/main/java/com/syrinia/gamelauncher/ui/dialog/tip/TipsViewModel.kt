/*
 * Publishes the unread tips to observers. Marking a tip as read saves it through AppConfig, then
 * reloads the unread tips from the config into tipsLiveData.
 */
package com.syrinia.gamelauncher.ui.dialog.tip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core.extension.asLiveData
import com.syrinia.core_repo.tip.Tip
import com.syrinia.core_repo.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TipsViewModel @Inject constructor(private val config: AppConfig) : ViewModel() {

    /**
     * Only this class writes to this; outside code observes the read-only tipsLiveData.
     */
    private val mutableTips: MutableLiveData<List<Tip>> = MutableLiveData()

    val tipsLiveData: LiveData<List<Tip>> = mutableTips.asLiveData()

    var initialTips: List<Tip>? = null

    fun setTipRead(tip: Tip): Job {
        return viewModelScope.launch {
            // NonCancellable lets the save finish even if viewModelScope is cancelled partway
            // through, for example when the ViewModel is cleared.
            withContext(NonCancellable) {
                config.setTipRead(tip)
            }
            // Runs only after the save completes, so the reloaded list reflects it.
            mutableTips.value = config.getUnreadTips()
        }
    }
}
