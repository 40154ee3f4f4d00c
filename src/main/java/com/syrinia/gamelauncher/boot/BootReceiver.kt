/*
 * Starts GamingService after the device finishes booting, but only when the injected AppConfig has
 * background detection kept on. The Hilt-generated base class fills in appConfig during
 * super.onReceive, so that call must come before the flag is read.
 */
package com.syrinia.gamelauncher.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.services.gaming.GamingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {

    @Inject
    lateinit var appConfig: AppConfig

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated base class performs the injection here.
        super.onReceive(context, intent)
        // A null intent or any other action does nothing.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            if (appConfig.keepBackgroundDetectEnabled) {
                // With a null context the launch is skipped without error.
                context?.let {
                    GamingService.launch(it, true)
                }
            }
        }
    }

}
