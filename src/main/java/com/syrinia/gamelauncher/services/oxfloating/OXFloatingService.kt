/*
 * Runs a foreground service that shows a floating boost ball and drives it from a view model. The
 * view model is built in onCreate. Each onStartCommand registers observers that stop the service,
 * show, hide or reset the ball, push memory figures into it, and start monitoring once the app
 * list is non-empty. The ball's click listener asks the view model to boost, and onDestroy removes
 * the floating views from the window.
 */
package com.syrinia.gamelauncher.services.oxfloating

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.floating.FloatingManager
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.ui_floating.boost.BoostBallView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OXFloatingService : Hilt_OXFloatingService() {

    @Inject
    lateinit var floatingManager: FloatingManager

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var vmFactory: OXFloatingViewModelFactory
    /**
     * Created in onCreate from vmFactory, so it exists before onStartCommand registers observers
     * on it.
     */
    lateinit var viewModel: OXFloatingViewModel



    companion object {
        /**
         * Stops any running instance before starting the service again as a foreground service.
         */
        fun launchOXFloatingService(context: Context) {
            val intent = Intent(context, OXFloatingService::class.java)
            context.stopService(intent)
            ContextCompat.startForegroundService(context, intent)
        }

    }

    override fun onCreate() {
        super.onCreate()
        viewModel = ViewModelProvider(this, vmFactory)[OXFloatingViewModel::class.java]
    }

    override fun onDestroy() {
        // Removes the ball and any other floating views so none stay on screen after the service
        // ends.
        floatingManager.removeAllViewFromWindow()
        super.onDestroy()
    }



    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Uses the service as lifecycle owner, so these observers are dropped when the service is
        // destroyed.
        viewModel.floatingServiceStateEvent.observe(this, {
            if(it == OXFloatingViewModel.FloatingEvent.Stop){
                Timber.d("stop now.")
                stopSelf()
            }else if(it == OXFloatingViewModel.FloatingEvent.Show){
                Timber.d("show floating.")
                if(!floatingManager.hasBoostBallShowOnScreen()) {
                    // log it only when the boost ball is not on screen yet.
                    Analytics.logShowFloatingBoost()
                }
                if(!appConfig.hasFloatingShownBefore()) {
                    // when show for the first time, toast the user.
                    appConfig.setFloatingShown()
                    floatingManager.showBoostBall()
                    applicationContext.toast(R.string.string_click_to_booster, Toast.LENGTH_LONG)
                } else {
                    floatingManager.showBoostBall()
                }
            }else if(it == OXFloatingViewModel.FloatingEvent.Hide){
                Timber.d("hide floating.")
                floatingManager.hideAndRest()
            }else if(it == OXFloatingViewModel.FloatingEvent.BoostFinished){
                // Tells the ball that the boost is no longer running.
                floatingManager.updateBoostBallState(false)
            }
        })

        viewModel.memoryMonitorEvent.observe(this, {
            floatingManager.updateBoostBallMemory(it)
        })

        viewModel.appsDataList.observe(this, {
            Timber.d("appsDataList : ${it.size}")
            // Monitoring waits for a non-empty app list, and an empty list leaves it off.
            if(it.size > 0){
                viewModel.startMonitor()
            }
        })

        // The click handler starts a boost through the view model and then logs the click.
        floatingManager.attachBoostBall(object : BoostBallView.Listener{
            override fun onBoostClick() {
                Timber.d("onBoostClick")
                viewModel.boostNow()
                Analytics.logClickFloatingBoost()
            }
        })
        notificationHelper.showOXFloatingForegroundNotification(this)

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }

}
