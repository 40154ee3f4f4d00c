/*
 * Shows the remaining and maximum ad-free hours and applies ad rewards. Both LiveData values read
 * their source once, when first observed. A reward runs in a coroutine that creates a new
 * rewardDeferred, signals capEvent if the hours were already at the cap, stores the new total in
 * targetHour and completes the deferred. awaitRewardCalculation suspends on that deferred.
 */
package com.syrinia.gamelauncher.ui.ad_free

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.ad.AdFreeEncryptor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class AdFreeViewModel @Inject constructor(
    private val adFreeEncryptor: AdFreeEncryptor,
    private val dispatchers: AppCoroutineDispatchers,
    private val appConfig: AppConfig
) : ViewModel() {

    val remainHourLiveData: LiveData<Int> = liveData {
        emit(withContext(dispatchers.io) {
            adFreeEncryptor.getRemainingHour()
        })
    }

    val maxFreeHour: LiveData<Int> = liveData {
        emit(appConfig.maxAdFreeHour)
    }

    private var rewardDeferred: CompletableDeferred<Unit>? = null
    var targetHour = 0

    /**
     * One spare buffer slot lets the non-suspending tryEmit succeed while a collector is busy;
     * with no collector and no replay the event is dropped.
     */
    private val capEventFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    val capEvent: SharedFlow<Unit> = capEventFlow.asSharedFlow()

    /**
     * Returns null at once if no reward has started; otherwise it waits until the reward coroutine
     * or its error handler completes the deferred.
     */
    suspend fun awaitRewardCalculation(): Unit? {
        return rewardDeferred?.await()
    }

    fun increaseAdFreeHourBy(hour: Int) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // Completing on failure keeps callers of awaitRewardCalculation from waiting forever.
            rewardDeferred?.complete(Unit)
        }
        viewModelScope.launch(errorHandler) {
            rewardDeferred = CompletableDeferred()

            val maxFreeHour = appConfig.maxAdFreeHour
            val remainingHour = adFreeEncryptor.getRemainingHour()
            // Remaining hours were already at the cap before this reward
            if (remainingHour >= maxFreeHour) {
                capEventFlow.tryEmit(Unit)
            }

            targetHour = adFreeEncryptor.increaseFreeHour(12)

            rewardDeferred?.complete(Unit)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling makes any pending await throw a CancellationException.
        rewardDeferred?.cancel()
    }

}
