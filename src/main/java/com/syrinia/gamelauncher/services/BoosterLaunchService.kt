/*
 * Foreground service that shows a full-screen, non-touchable booster overlay and an optional
 * recording hint window, then starts the given game package. boosterNow stops any running instance
 * and starts the service with the app name and package extras. onStartCommand reads those extras,
 * posts the boost notification, checks that the package is installed and launchable, adds the
 * overlays and fires the game's launch intent. Two state flows drive teardown: boostingActive
 * turning false removes the booster view, and the service stops once both it and
 * recordingHintShown are false. A SavedStateLifecycleOwner is moved through create, start and
 * resume so the ComposeViews get lifecycle and saved-state owners outside an activity.
 */
package com.syrinia.gamelauncher.services

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.ui_floating.extension.windowOverlayType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BoosterLaunchService : Hilt_BoosterLaunchService() {
	@Inject
	lateinit var notificationHelper: NotificationHelper

	private val windowManager by lazy {
		getSystemService(WINDOW_SERVICE) as WindowManager
	}
	/**
	 * Filled once in onCreate with the real display size, system bars included.
	 */
	private val displayMetrics = DisplayMetrics()
	private val boosterLayoutParams = WindowManager.LayoutParams()
	private val recordingHintLayoutParams = WindowManager.LayoutParams()

	private var launchAppName: String = ""
	private var gamePackage = ""

	private val lifecycleOwner = SavedStateLifecycleOwner()

	private var boosterView: ComposeView? = null
	private var recordingHintView: ComposeView? = null

	/**
	 * Defaults to the first audio source; the hint's audio source picker overwrites it.
	 */
	internal var recordAudioSource: RecordAudioSource? = RecordAudioSource.entries.first()

	/**
	 * Starts true so the combined stop check does not finish the service before boosting has run.
	 */
	private val boostingActive = MutableStateFlow(true)
	/**
	 * True only while the recording hint window is meant to be on screen.
	 */
	internal val recordingHintShown = MutableStateFlow(false)

	override fun onBind(intent: Intent): IBinder? {
		super.onBind(intent)
		return null
	}

	override fun onCreate() {
		super.onCreate()
		// Restores with no saved bundle while still in the initial state, before moving to
		// CREATED.
		lifecycleOwner.performRestore(null)
		lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

		// Window manager layout configurations.
		windowManager.defaultDisplay.getRealMetrics(displayMetrics)
		boosterLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
		boosterLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
		boosterLayoutParams.gravity = Gravity.CENTER
		// The booster window takes no focus or touches, so input reaches the game beneath it.
		boosterLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
			WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
			WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		boosterLayoutParams.format = PixelFormat.RGBA_8888
		boosterLayoutParams.type = windowOverlayType()
		// From Android 12, touches pass through another app's untouchable overlay only when its
		// opacity is at most 0.8.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			boosterLayoutParams.alpha = 0.8f
		}

		// The hint width is always the shorter screen side, e.g. 1080 on both a 1080x2400 and a
		// 2400x1080 screen.
		val baseSize = minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
		recordingHintLayoutParams.width = displayMetrics.widthPixels.coerceAtMost(baseSize)
		recordingHintLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
		recordingHintLayoutParams.gravity = Gravity.END or Gravity.BOTTOM
		// The hint can be tapped but takes no focus, and touches outside it go to the windows
		// behind.
		recordingHintLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
			WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
		recordingHintLayoutParams.format = PixelFormat.RGBA_8888
		recordingHintLayoutParams.type = windowOverlayType()
	}

	override fun onDestroy() {
		removeBoosterView()
		removeRecordingHintView()
		super.onDestroy()
	}

	override fun onStartCommand(
		intent: Intent?,
		flags: Int,
		startId: Int,
	): Int {
		super.onStartCommand(intent, flags, startId)
		// A null intent leaves the values from the previous start in place.
		if (intent != null) {
			launchAppName = intent.getStringExtra("params_launch_app_name") ?: ""
			gamePackage = intent.getStringExtra("booster_params_package_name") ?: ""

			if (gamePackage.isEmpty()) {
				stopSelf()
				return START_NOT_STICKY
			}
		}

		notificationHelper.showBoostForegroundNotification(this)

		val app = with(ApplicationUtils) {
			isInstalled(packageManager, gamePackage)
				&& launchVerifyFromPkg(packageManager, gamePackage)
		}

		// If app is installed.
		if (app) {
			// Drop the booster overlay once boosting is over.
			lifecycleScope.launch {
				// A StateFlow hands over its current value first, so an already false value
				// removes the view at once.
				boostingActive.collect { active ->
					if (!active) removeBoosterView()
				}
			}

			// Stop the service once neither overlay is needed any more.
			lifecycleScope.launch {
				// For example, when the booster finishes while the hint is shown the result stays
				// true; the service only stops after the hint is dismissed as well.
				combine(boostingActive, recordingHintShown) { boosting, hintShown -> boosting || hintShown }
					.collect { needed ->
						if (!needed) finish()
					}
			}

			// The owner reaches RESUMED before any view is added, so the compositions are not held
			// paused.
			lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)
			lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

			if (PermissionHelper.hasFloatingBoosterPermission(baseContext)) {
				val recordService = (applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager)
					.getRunningServices(Int.MAX_VALUE)
					.any {
						it.service.className == ScreenRecordFloatingService::class.java.name
					}
				// The hint is only shown when ScreenRecordFloatingService is not already running.
				if (!recordService) {
					// Set before the view is added, so the stop check keeps the service alive
					// while the hint is up.
					recordingHintShown.value = true
					recordingHintView = ComposeView(this).also { hintView ->
						hintView.setViewTreeLifecycleOwner(lifecycleOwner)
						hintView.setViewTreeSavedStateRegistryOwner(lifecycleOwner)
						hintView.setContent {
							RecordingHint(
								onOpenClick = {
									hintView.disposeComposition()
									removeRecordingHintView()
									recordingHintShown.value = false
								},
								onDismiss = {
									removeRecordingHintView()
									recordingHintShown.value = false
								},
								onAudioSourceSelect = { source -> recordAudioSource = source },
							)
						}
						windowManager.addView(hintView, recordingHintLayoutParams)
					}
				}

				boosterView = ComposeView(this).also { view ->
					view.setViewTreeLifecycleOwner(lifecycleOwner)
					view.setViewTreeSavedStateRegistryOwner(lifecycleOwner)
					view.setContent {
						BoosterOverlay(
							launchAppName = launchAppName,
							onFinish = { boostingActive.value = false },
						)
					}
					windowManager.addView(view, boosterLayoutParams)
				}
			} else {
				// No overlay can be shown, so boosting is over at once.
				boostingActive.value = false
			}

			startActivity(
				packageManager.getLaunchIntentForPackage(gamePackage)
			)

			Timber.d("launch app successful.")
			// If the process is killed, the service is restarted with this same intent.
			return START_REDELIVER_INTENT
		}

		Toast.makeText(this, R.string.string_launch_failed_message, Toast.LENGTH_LONG)
			.show()

		stopSelf()
		return START_NOT_STICKY
	}

	internal fun finish() {
		stopSelf()
	}

	/**
	 * The attachment check makes repeat calls no-ops; removeViewImmediate detaches the window
	 * synchronously.
	 */
	fun removeBoosterView() {
		if (boosterView?.isAttachedToWindow == true) {
			windowManager.removeViewImmediate(boosterView)
		}
		boosterView = null
	}

	fun removeRecordingHintView() {
		if (recordingHintView?.isAttachedToWindow == true) {
			windowManager.removeViewImmediate(recordingHintView)
		}
		recordingHintView = null
	}

	companion object {
		fun boosterNow(context: Context, appName: String, gamePackage: String) {
			val serviceIntent = Intent(context, BoosterLaunchService::class.java)
				.putExtra("params_launch_app_name", appName)
				.putExtra("booster_params_package_name", gamePackage)
			// Stopping first gives a fresh start for the new game; any failure from the stop call
			// is ignored.
			runCatching {
				context.stopService(serviceIntent)
			}
			ContextCompat.startForegroundService(context, serviceIntent)
		}
	}
}
