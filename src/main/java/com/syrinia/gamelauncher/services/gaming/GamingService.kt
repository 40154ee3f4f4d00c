/*
 * A lifecycle-aware service that holds a GamingServiceViewModel in its own ViewModelStore and
 * watches its gamingEvent LiveData. The foreground notification is shown on create and on unbind,
 * and removed whenever a client binds or rebinds. Because onUnbind returns true, later binds go to
 * onRebind rather than onBind. The companion restarts the service by stopping any running instance
 * before starting a new one.
 */
package com.syrinia.gamelauncher.services.gaming

import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel.GamingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GamingService() : Hilt_GamingService(), ViewModelStoreOwner {

    @Inject
    lateinit var vmFactory: GamingViewModelFactory

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var notificationHelper: NotificationHelper

    lateinit var viewModel: GamingServiceViewModel

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onBind(intent: Intent): IBinder? {
        Timber.d("onBind")
        // STOP_FOREGROUND_REMOVE leaves the foreground state and removes the notification while a
        // client is bound.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Hilt injects fields inside super.onCreate(), so vmFactory can only be used after that
        // call.
        viewModel = ViewModelProvider(this, vmFactory)[GamingServiceViewModel::class.java]
        viewModel.gamingEvent.observe(this, ::onGamingEvent)
        notificationHelper.showOXFloatingForegroundNotification(this)
    }

    override fun onRebind(intent: Intent?) {
        Timber.d("onRebind")
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // onStartCommand receives a null intent.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.d("onUnbind")
        notificationHelper.showOXFloatingForegroundNotification(this)
        return true
    }

    private fun onGamingEvent(event: GamingEvent?) {
        val serviceInBackground = appStore.isAppInBackground
        Timber.v("Service running in background: $serviceInBackground")
        // The notification is re-shown on each gaming event only while isAppInBackground is true.
        if (serviceInBackground) notificationHelper.showOXFloatingForegroundNotification(this)
    }

    companion object {
        fun intentForRestart(context: Context): Intent {
            return Intent(context, GamingService::class.java)
        }

        /**
         * With fromBackground set, startForegroundService is used, because from API 26 plain
         * startService is refused while the app is in the background.
         */
        fun launch(context: Context, fromBackground: Boolean = false) {
            stop(context)
            val intent = Intent(context, GamingService::class.java)
            if (fromBackground) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            // Any exception thrown by stopService is caught and discarded, so launch always goes
            // on to start the service.
            runCatching {
                val intent = Intent(context, GamingService::class.java)
                context.stopService(intent)
            }
        }
    }
}
