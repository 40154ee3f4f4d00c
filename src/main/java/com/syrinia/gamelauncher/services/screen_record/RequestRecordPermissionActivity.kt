/*
 * Asks for the recording runtime permissions, then for the system's screen capture consent, and
 * passes a granted consent to ScreenRecordFloatingService. launchToRequestPermission starts the
 * activity with an optional audio source extra. onCreate waits until the activity is resumed, runs
 * the permission request and, if everything is granted, opens the capture intent through
 * screenCaptureLauncher. That launcher's callback reads the extra back and finishes the activity.
 * Each branch of the permission outcome ends in finish().
 */
package com.syrinia.gamelauncher.services.screen_record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.startAppSetting
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RequestRecordPermissionActivity : Hilt_RequestRecordPermissionActivity() {

    @Inject
    lateinit var mediaProjectionManager: MediaProjectionManager

    /**
     * The launcher is registered as a property initializer because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED.
     */
    private val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // A granted capture starts the recorder with the consent it hands back, in the audio
            // source the launch asked for (null when it named none).
            if (result.resultCode == Activity.RESULT_OK) {
                // getSerializableExtra(String) is deprecated from API 33. as? turns a missing
                // extra, or one of another type, into null.
                @Suppress("DEPRECATION")
                val audioSource = intent.getSerializableExtra("PARAM_AUDIO_SOURCE") as? RecordAudioSource
                ScreenRecordFloatingService.launchScreenRecordFloating(this, result.resultCode, result.data!!, audioSource)
            }
            finish()
        }

    companion object {

        /**
         * The audio source is added only when given. The launcher callback reads it back under the
         * same key.
         */
        fun launchToRequestPermission(context: Context, audioSource: RecordAudioSource? = null) {
            val requestIntent = Intent(context, RequestRecordPermissionActivity::class.java)
            if (audioSource != null) {
                requestIntent.putExtra(
                    "PARAM_AUDIO_SOURCE",
                    audioSource
                )
            }
            // NEW_TASK is required when the caller's context is not an Activity, such as a
            // service.
            requestIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(requestIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("RequestRecordPermissionActivity onCreate")

        // The block starts only once the activity is resumed, so the permission dialogs come from
        // a visible activity.
        lifecycleScope.launchWhenResumed {
            val result = PermissionHelper.requestRecordPermission(this@RequestRecordPermissionActivity)
            if (result.allGranted()) {
                // On API 34 and above, this config limits the consent to capturing the whole
                // default display.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    mediaProjectionManager.createScreenCaptureIntent(
                        MediaProjectionConfig.createConfigForDefaultDisplay()
                    )
                } else {
                    mediaProjectionManager.createScreenCaptureIntent()
                }
                screenCaptureLauncher.launch(intent)
            } else if (result.anyPermanentlyDenied()) {
                Analytics.logPermissionPermanentlyDenied(result)
                toast(R.string.record_permission_permanently_denied_tips)
                startAppSetting()
                finish()
            } else {
                // A plain denial closes the activity without asking for capture.
                finish()
            }
        }
    }
}
