/*
 * Runs a foreground service that shows a floating recording helper and drives screen recording
 * through a view model built from injected stores. onStartCommand reads a launch mode from the
 * intent. A Prepare launch or a null intent stops the service and sends the user to grant screen
 * capture. Otherwise it builds the view model, starts collectors for state, restart and
 * force-stop, attaches the helper and hands the projection result to the view model. The helper's
 * click listener routes taps to the view model and analytics, and the companion launchers stop any
 * running instance before starting a new one with the extras read here.
 */
package com.syrinia.gamelauncher.services.screen_record

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.core.flowBroadcasts
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.floating.FloatingManager
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager
import com.syrinia.gamelauncher.services.SavedStateLifecycleOwner
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.ui_floating.screen_tools.OXOHelperClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ScreenRecordFloatingService : Hilt_ScreenRecordFloatingService() {

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var recordingDao: RecordingDao

    @Inject
    lateinit var foregroundWatcher: ForegroundWatcher

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var floatingManager: FloatingManager

    @Inject
    lateinit var screenRecordManager: ScreenRecordManager

    /**
     * Restored with no saved bundle and moved to created in onCreate, before any start command is
     * handled.
     */
    val savedStateOwner = SavedStateLifecycleOwner()

    /**
     * Both are assigned in setupFactoryAndViewModel, which runs only after the prepare check
     * passes; reading either before that throws UninitializedPropertyAccessException.
     */
    lateinit var vmFactory: ScreenRecordFloatingViewModelFactory
    lateinit var viewModel: ScreenRecordFloatingViewModel

    /**
     * a listener for floatView click events
     */
    private lateinit var helperClickListener: OXOHelperClickListener

    override fun onCreate() {
        super.onCreate()
        savedStateOwner.performRestore(null)
        savedStateOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        // Posted once at creation and later refreshed with each recording state from the view
        // model.
        notificationHelper.showScreenRecorderForegroundNotification(this)
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Uses the typed overload on API 33 and up and the deprecated untyped one below it; a null
        // intent gives a null mode.
        val launchMode: LaunchMode? = when {
            intent == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getParcelableExtra(KEY_LAUNCH_MODE, LaunchMode::class.java)
            else -> intent.getParcelableExtra<LaunchMode>(KEY_LAUNCH_MODE)
        }

        // A null intent arrives when the system restarts this sticky service after killing it. No
        // projection result comes with it, so this path asks for permission again, just as an
        // explicit Prepare launch does.
        if (intent == null || launchMode == LaunchMode.Prepare) {
            Timber.d("onStartCommand: prepare, intent $intent")
            stopSelf()
            RequestRecordPermissionActivity.launchToRequestPermission(applicationContext)
            return START_NOT_STICKY
        }

        // Absent or of another type, this is null and is passed to the factory as is.
        val audioSource: RecordAudioSource? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getSerializableExtra(PARAMS_AUDIO_SOURCE, RecordAudioSource::class.java)
            else -> intent.getSerializableExtra(PARAMS_AUDIO_SOURCE) as? RecordAudioSource
        }

        setupFactoryAndViewModel(audioSource)

        lifecycleScope.launch {
            // collectLatest drops a pending notification update when a newer state arrives.
            viewModel.state.collectLatest {
                notificationHelper.updateScreenRecorderForegroundNotification(it.recordingState)
            }
        }
        lifecycleScope.launch {
            // Each restart signal shows a toast, stops the service and reopens the permission
            // request.
            viewModel.restartSignal.collect() {
                toast(R.string.something_wrong_with_oxo_helper)
                getMediaProjectionAndRestartRecordService()
            }
        }

        lifecycleScope.launch {
            // first() suspends until one ACTION_FORCE_STOP broadcast arrives and then ends the
            // collection, so release and stop run at most once per launch.
            flowBroadcasts(IntentFilter(ACTION_FORCE_STOP)).first()
            viewModel.release()
            stopSelf()
        }

        // The listener is set before the helper is attached, so the first tap already has a
        // target.
        helperClickListener = createHelperClickListener()
        floatingManager.setListener(helperClickListener)
        floatingManager.attachOXOHelper()

        // Falls back to RESULT_CANCELED when the extra is missing.
        val resultCode = intent.getIntExtra(PARAMS_SCREEN_RESULT_CODE, RESULT_CANCELED)
        // requireNotNull throws IllegalArgumentException if the capture data is missing;
        // launchScreenRecordFloating always puts it.
        val recordData: Intent = requireNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(PARAMS_SCREEN_RECORD_DATA, Intent::class.java)
        else
            intent.getParcelableExtra<Intent>(PARAMS_SCREEN_RECORD_DATA))


        viewModel.setupRecordManager(resultCode, recordData)

        applicationContext.toast(R.string.recording_already_enabled)

        return START_STICKY
    }

    override fun onDestroy() {
        // The floating views are cleaned up before the base class tears the service down.
        floatingManager.cleanUp()
        super.onDestroy()
    }

    // Stops this service and asks the user again for the screen capture permission
    private fun getMediaProjectionAndRestartRecordService() {
        stopSelf()
        RequestRecordPermissionActivity.launchToRequestPermission(applicationContext)
    }

    private fun setupFactoryAndViewModel(audioSource: RecordAudioSource?) {
        vmFactory = ScreenRecordFloatingViewModelFactory(
            audioSource,
            screenRecordManager,
            foregroundWatcher,
            appStore,
            recordingDao
        )
        // If this owner's store already holds a view model of this class, get returns that one,
        // and the new factory with its audio source goes unused.
        viewModel = ViewModelProvider(this, vmFactory).get(ScreenRecordFloatingViewModel::class.java)
    }

    private fun createHelperClickListener(): OXOHelperClickListener =
        object : OXOHelperClickListener {
            override fun startRecording(onError: () -> Unit) {
                // Without a granted projection, the service restarts through the permission
                // request instead of recording.
                if (!screenRecordManager.isProjectionGranted()) {
                    getMediaProjectionAndRestartRecordService()
                    return
                }
                with(viewModel.state.value) {
                    // Recording starts only from Ready or Stop. In any other state the tap does
                    // nothing, though analytics still logs it.
                    if (recordingState == ScreenRecordState.Ready || recordingState == ScreenRecordState.Stop) {
                        viewModel.startRecording(onError)
                    }
                }
                Analytics.logClickRecordStart()
            }

            override fun pause() {
                viewModel.pauseRecording()
                Analytics.logClickRecordPause()
            }

            override fun resume() {
                viewModel.resumeRecording()
                Analytics.logClickRecordResume()
            }

            override fun stop(elapsedTimeMillis: Long) {
                viewModel.stopRecording()
                // Null when no game was recorded.
                val gameId = viewModel.gamesOfRecording.firstOrNull()
                Timber.d("stop: duration $elapsedTimeMillis, gameId $gameId")
                // toInt wraps durations above Int.MAX_VALUE milliseconds, about 24.8 days.
                Analytics.logClickRecordStop(elapsedTimeMillis.toInt(), gameId)
            }

            override fun takeScreenshot() {
                lifecycleScope.launch {
                    // The helper stays hidden until takeScreenshotNow returns. The success
                    // indicator then shows before the helper reappears.
                    floatingManager.hideOXOHelper()
                    viewModel.takeScreenshotNow()
                    floatingManager.showScreenToolsSuccess()
                    floatingManager.showOXOHelper()
                    Analytics.logClickScreenshot()
                }
            }

            override fun closeTools() {
                // While a recording is still Stopping, closing is refused with a toast; analytics
                // logs the click either way.
                if (viewModel.state.value.recordingState == ScreenRecordState.Stopping)
                    this@ScreenRecordFloatingService.toast(R.string.string_screen_record_processing)
                else {
                    viewModel.release()
                    stopSelf()
                }
                Analytics.logClickRecordClose()
            }
        }

    companion object {
        /**
         * Private, so only the two launchers below set it.
         */
        private const val KEY_LAUNCH_MODE = "LAUNCH_MODE"

        const val PARAMS_SCREEN_RESULT_CODE = "params_screen_result_code"
        const val PARAMS_SCREEN_RECORD_DATA = "params_screen_record_data"
        const val PARAMS_AUDIO_SOURCE = "PARAM_AUDIO_SOURCE"

        const val ACTION_FORCE_STOP = "ACTION_FORCE_STOP"

        fun launchScreenRecordFloating(
            context: Context,
            resultCode: Int,
            resultData: Intent,
            audioSource: RecordAudioSource? = null,
        ) {
            // On Android 14 and up, both foreground-service permissions are required. If either is
            // missing, the launch is logged and dropped without starting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (
                    !(PermissionHelper.hasPermission(
                            context,
                            android.Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION)
                            && PermissionHelper.hasPermission(
                                 context,
                                 android.Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
                    )
                ) {
                    Timber.e("recording permission not granted")
                    return
                }

            }

            val intent = Intent(context, ScreenRecordFloatingService::class.java).apply {
                // LaunchMode goes in as a Parcelable so onStartCommand can read it back with
                // getParcelableExtra.
                putExtras(bundleOf(
                    KEY_LAUNCH_MODE to LaunchMode.PermissionReady
                ))
                putExtra(PARAMS_SCREEN_RESULT_CODE, resultCode)
                putExtra(PARAMS_SCREEN_RECORD_DATA, resultData)
                // Omitted when null, which makes onStartCommand read a null audio source.
                if (audioSource != null)
                    putExtra(PARAMS_AUDIO_SOURCE, audioSource)
            }

            // Stopping first ends any running instance so the new intent is handled by a fresh
            // service. Any failure from stopService is ignored.
            runCatching { context.stopService(intent) }

            ContextCompat.startForegroundService(context, intent)
        }

        fun launchFloating(context: Context) {
            val intent = Intent(context, ScreenRecordFloatingService::class.java).apply {
                putExtras(bundleOf(
                    KEY_LAUNCH_MODE to LaunchMode.Prepare
                ))
            }
            // A Prepare launch makes the new instance stop itself at once and open the permission
            // request.
            runCatching { context.stopService(intent) }
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
