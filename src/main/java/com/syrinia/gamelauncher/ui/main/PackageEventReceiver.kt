/*
 * Keeps the app database in step with uninstalls. When the observed lifecycle reaches ON_CREATE,
 * it registers a receiver for fully removed packages. Each such broadcast deletes that package's
 * rows through AppDao on the io dispatcher. ON_DESTROY unregisters the receiver, so ON_CREATE must
 * come first.
 */
package com.syrinia.gamelauncher.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.registerReceiver
import com.syrinia.core_repo.app.dao.AppDao
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class PackageEventReceiver @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val appDao: AppDao,
    private val dispatchers: AppCoroutineDispatchers
) : LifecycleObserver, CoroutineScope {

    /**
     * Each read builds a fresh SupervisorJob on the main dispatcher, and launch then swaps in the
     * io dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.main + SupervisorJob()

    /**
     * Set only in onActivityCreated, so reading it earlier, as onActivityDestroy would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiver: BroadcastReceiver

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        Timber.d("onActivityCreated")
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PACKAGE_FULLY_REMOVED")
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package")
        receiver = context.registerReceiver(filter) {
            // For data package:com.example.game, schemeSpecificPart gives com.example.game, the
            // key passed to deleteByPackageName. A null intent or null data is ignored.
            it?.data?.let { packageName ->
                launch(dispatchers.io) { appDao.deleteByPackageName(packageName.schemeSpecificPart) }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        context.unregisterReceiver(receiver)
    }
}
