/*
 * Splash screen that logs a screen-view event and shows the splash layout. It then waits for its
 * view model to signal readiness and passes that event to the action handler. The observer is
 * registered before prepare() is called, so the event posted after the delay has a listener when
 * it arrives on the main thread.
 */
package com.syrinia.gamelauncher.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.work.WorkManager
import app.ui.callbacks8.ActionHandlerLambda
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity() {
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var workManager: WorkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logScreenView(SplashActivity::class.simpleName.toString())

        setContentView(R.layout.activity_splash)

        viewModel.prepareEvent.observe(this) {
            when( it as SplashViewModel.Event ) {
                // ActionHandlerLambda's selector 1 holds this handler's steps: it sets the
                // analytics properties, starts MainActivity and finishes the splash.
                is SplashViewModel.Event.GoMainPage -> ActionHandlerLambda(this, 1).invoke(it)
            }
        }

        viewModel.prepare()
    }

    /**
     * viewModels() scopes this instance to the activity, so it outlives configuration changes.
     */
    private val viewModel : SplashViewModel by viewModels()
}
