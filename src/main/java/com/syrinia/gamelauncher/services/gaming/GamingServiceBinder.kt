/*
 * Keeps an activity bound to GamingService while the activity is resumed and the service is
 * running. After bindLifecycle registers it as an observer, each onStart polls the running state
 * and, whenever the service turns up running, binds to it until the owner leaves RESUMED or stops.
 * serviceJob holds that polling coroutine so onStop can cancel it. launch, stop and restart start
 * or stop the service directly through the context.
 */
package com.syrinia.gamelauncher.services.gaming

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.ConflatedJob
import com.syrinia.core.extension.resumeIfActive
import com.syrinia.core_repo.config.AppConfig
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class GamingServiceBinder @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val appConfig: AppConfig,
    private val dispatchers: AppCoroutineDispatchers
): ServiceBinder, DefaultLifecycleObserver {

    /**
     * Holds the coroutine started in onStart so that onStop can cancel both the polling and any
     * binding it opened.
     */
    private val serviceJob = ConflatedJob()

    // Polls every 200 ms whether GamingService is running; failures count as not running.
    private val runningState: Flow<Boolean> = flow<Boolean> {

        // Loops until the collector is cancelled; distinctUntilChanged then passes only changes,
        // so a true reaches collectors once per start of the service. A timeout is caught before
        // the general CancellationException and counts as not running, while any other
        // cancellation is rethrown so the loop stops.
        while (true) {
            val running = try {
                Result.success(
                    withContext(dispatchers.computation) {
                        val mActivityManager =
                            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // Int.MAX_VALUE asks for every running service, which is then matched by
                        // class name.
                        mActivityManager.getRunningServices(Int.MAX_VALUE)
                            .any { it.service.className == GamingService::class.java.name }
                    }
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.getOrNull() ?: false
            emit(running)
            delay(200)
        }
    }
        .distinctUntilChanged()

    override fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun launch() {
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val isServiceRunning = mActivityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == GamingService::class.java.name }
        Timber.d("check service running $isServiceRunning")
        GamingService.launch(context = context)
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.d("GamingServiceBinder $context $this onStart")
        // The block runs only while the owner is resumed. collectLatest cancels the previous
        // binding when a new true arrives, which with the filter only happens after the service
        // was seen stopped and then running again.
        val job = owner.lifecycleScope.launchWhenResumed {
            Timber.d("GamingServiceBinder wait for GamingService")
            runningState
                .filter { it }
                .collectLatest {
                    Timber.d("GamingServiceBinder internalConnectService")
                    internalConnectService(owner)
                }
        }
        serviceJob += job
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("GamingServiceBinder $context $this onStop")
        serviceJob.cancel()
    }

    override fun restart() {
        // Stopping first makes launch start a fresh service rather than reuse the running one.
        stop()
        launch()
    }

    override fun stop() {
        // Failures from stopService are swallowed, so restart still goes on to launch.
        runCatching {
            context.stopService(Intent(context, GamingService::class.java))
        }
    }

    private suspend fun internalConnectService(owner: LifecycleOwner) {
        // Each time the owner reaches RESUMED a new binding is made, and it is cancelled when the
        // owner drops below RESUMED, so pausing unbinds and resuming rebinds.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            Timber.d("GamingServiceBinder start connectService")
            // Suspends until onServiceConnected; if cancelled before that, invokeOnCancellation
            // unbinds the pending connection.
            val connection = suspendCancellableCoroutine<ServiceConnection> { continuation ->
                val connection = object : ServiceConnection {
                    override fun onServiceConnected(className: ComponentName, binder: IBinder) {
                        continuation.resumeIfActive(this)
                    }

                    // A disconnect is ignored; the binding is kept until the coroutine is
                    // cancelled.
                    override fun onServiceDisconnected(name: ComponentName) {}
                }
                context.bindService(
                    Intent(context, GamingService::class.java),
                    connection,
                    Context.BIND_ADJUST_WITH_ACTIVITY
                )
                continuation.invokeOnCancellation {
                    Timber.d("$context service unbindService $it")
                    context.unbindService(connection)
                }
            }
            try {
                // Holds the binding open until cancellation, then the finally block releases it.
                awaitCancellation()
            } finally {
                Timber.d("$context service unbindService")
                context.unbindService(connection)
            }
        }
    }
}
