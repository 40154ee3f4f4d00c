/*
 * Keeps a search query and shows the DAO's non-launcher apps that match it, running the query
 * again whenever it changes. Selecting an app writes its timestamp, select state and default
 * position, then fires a dismiss event.
 */
package com.syrinia.gamelauncher.ui.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AutoDisposeViewModel
import com.syrinia.core.livedata.SingleLiveEvent
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppSelectState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectionViewModel @Inject constructor(
    private val appDao: AppDao
) : AutoDisposeViewModel() {

    /**
     * It starts empty, so appList runs the blank query as soon as it is observed.
     */
    private val queryString = MutableLiveData<String>("")

    /**
     * Each new query switches to a fresh DAO flow and stops observing the previous one.
     */
    val appList: LiveData<List<App>> = queryString.switchMap {
        appDao.observeNonLauncherApps(it).asLiveData()
    }

    val dismissEvent = SingleLiveEvent<Unit>()

    fun appSelect(pkgName: String) {
        // The three writes run in order in one coroutine, and dismissEvent is called only after
        // all of them return.
        viewModelScope.launch {
            appDao.updateAppTimestamp(pkgName, System.currentTimeMillis())
            appDao.updateAppSelectState(pkgName, AppSelectState.SELECT)
            appDao.updateAppUiPosition(pkgName, App.DEFAULT_POSITION)
            dismissEvent.call()
        }
    }

    fun setQuery(query: String?) {
        queryString.value = query ?: ""
    }
}
