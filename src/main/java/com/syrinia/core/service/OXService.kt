/*
 * Lets a LifecycleService own a ViewModelStore so ViewModels live as long as the service: the
 * store is created on first access and cleared on destroy.
 */
package com.syrinia.core.service

import android.content.Intent
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import timber.log.Timber

@StabilityInferred(parameters = 0)
open class OXService : LifecycleService(), ViewModelStoreOwner {

    private var modelStore: ViewModelStore? = null
    override val viewModelStore: ViewModelStore
        get() {
            Timber.d("getViewModelStore")
            if (modelStore == null) {
                modelStore = ViewModelStore()
            }
            return modelStore!!
        }

    override fun onDestroy() {
        // Clearing before super.onDestroy lets held ViewModels run onCleared; nulling means any
        // later access builds a fresh, empty store.
        modelStore?.clear()
        modelStore = null
        super.onDestroy()
    }

    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
