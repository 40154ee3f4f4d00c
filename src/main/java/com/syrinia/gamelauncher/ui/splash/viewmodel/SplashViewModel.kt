/*
 * Holds the splash screen's single readiness signal: prepare() waits 300 ms in the view model
 * scope, then posts GoMainPage to prepareEvent for the activity to observe.
 */
package com.syrinia.gamelauncher.ui.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor()
    : ViewModel()  {

    sealed class Event {
        object GoMainPage : Event()
    }

    val prepareEvent = MutableLiveData<Event>()

    /**
     * Logs any uncaught failure in the prepare coroutine with Timber so it does not crash the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "error in splash")
    }

    fun prepare() {
        viewModelScope.launch(exceptionHandler) {
            delay(300)
            prepareEvent.postValue(Event.GoMainPage)
        }
    }

}
