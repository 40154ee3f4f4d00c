/*
 * Forwards app analytics to Firebase Analytics by turning three inputs into logged events and user
 * properties: the AnalyticsBus relay, the activity lifecycle and the launcher game list. Screen
 * views pass through screenViewBundle and are logged only after 300 ms without a newer one. Each
 * logged screen is cached under the activity resumed at that moment, and it is posted again when
 * that activity resumes. The collectors share lastScreenName and activityScreenCache. init assigns
 * firebaseAnalytics before it starts any collector that uses it.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import com.syrinia.core.ActivityLifecycleObserver
import com.syrinia.core.bus.Analytics
import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.core_repo.app.AppStore
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AnalyticsInitializer @Inject constructor(
    @ProcessLifetime private val scope: CoroutineScope,
    private val activityLifecycleObserver: ActivityLifecycleObserver,
    private val appStore: AppStore,
) : AppInitializer {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Maps an activity's canonical class name to the screen last logged while it was resumed. An
     * entry is set to null once it is posted again, so a cached screen is re-sent on one resume
     * only, unless it is logged and cached again.
     */
    private val activityScreenCache = mutableMapOf<String, String?>()
    /**
     * Holds the name of the last screen_view actually logged. It is written only after the
     * debounce.
     */
    private var lastScreenName: String? = null

    /**
     * Conflated, so trySend never fails for lack of room and only the newest pending user type is
     * kept.
     */
    private val userTypeChannel = Channel<AnalyticsBus.Data.UserType>(Channel.CONFLATED)
    private val screenViewBundle = MutableStateFlow<Bundle?>(null)

    private fun postScreenView(view: AnalyticsBus.Data.ScreenView) {
        // from_screen_name is the last logged screen, not the last posted one. If A is logged and
        // then B and C are posted within 300 ms, only C is logged, with from_screen_name A.
        val viewBundle = bundleOf(
            "screen_name" to view.screenName,
            "screen_class" to view.className,
            "from_screen_name" to lastScreenName,
            *view.extra.map { it.key to it.value }.toTypedArray(),
        )
        screenViewBundle.value = viewBundle
    }

    override fun init(application: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        scope.launch {
            activityLifecycleObserver.observe()
                .mapNotNull { it as? ActivityLifecycleObserver.ActivityState.Resume }
                .collect {
                    // The activity sits behind a reference that may be cleared. A null result
                    // skips this resume.
                    val component = it.activity.get() as ComponentActivity?
                    component?.also {
                        val clazz = component::class.java
                        val cls = clazz.canonicalName
                        val screenName = cls?.let { activityScreenCache[it] }
                        Timber.d("activity resumed, get cached screen $screenName of $clazz")
                        if (screenName != null) {
                            postScreenView(AnalyticsBus.Data.ScreenView(screenName, clazz.simpleName))
                            // Cleared so that a later resume does not resend the screen unless the
                            // debounced logger caches it again.
                            clazz.canonicalName?.let { activityScreenCache[it] = null }
                        }
                    }

                }
        }
        AnalyticsBus.relay()
            .subscribeOn(Schedulers.io())
            .subscribe({

                when (it) {
                    is AnalyticsBus.Data.ScreenView -> postScreenView(it)
                    is AnalyticsBus.Data.UserType -> userTypeChannel.trySend(it)
                    is AnalyticsBus.Data.Event -> {
                        val bundle = bundleOf()
                        it.bundle.forEach {
                            bundle.putAll(bundleOf(it.key to it.value))
                        }

                        // Events without parameters borrow a deep copy of the latest screen view
                        // bundle. This gives them the current screen context without sharing the
                        // bundle held in the flow. If no screen view exists yet, an empty Bundle
                        // is sent.
                        var screenBundle: Bundle? = null
                        if (bundle.isEmpty) {
                            screenBundle = screenViewBundle.value?.deepCopy()
                            screenBundle?.let {
                                Timber.d("set screen view bundle $it")
                            }
                        }
                        firebaseAnalytics.logEvent(it.name ?: "event_does_not_exist", bundle.takeIf { !it.isEmpty }
                            ?: screenBundle ?: Bundle())
                    }
                    else -> Unit
                }

            }, {})
        scope.launch {
            // A user type equal to the previous one is skipped, so the properties are written only
            // when it changes.
            userTypeChannel.receiveAsFlow().distinctUntilChanged().collect {
                Timber.d("set UserType $it")
                firebaseAnalytics.setUserProperty("user_type", it.typeValue.value)
                it.id?.also {
                    Timber.d("set visitor_user_id $it")
                    firebaseAnalytics.setUserProperty("visitor_user_id", it)
                }
            }
        }

        scope.launch {
            // Only changes in the launcher game count reach Analytics. For example, counts 3, 3, 4
            // report 3 and then 4.
            appStore.observeLauncherGames().map {
                it.size
            }.distinctUntilChanged()
                .collect {
                    Timber.d("game count in launcher \$$it")
                    Analytics.setUserGameInstalled(it)
                }
        }
        scope.launch {
            // debounce(300) passes only a bundle that stayed current for 300 ms. collectLatest
            // cancels handling of an older bundle once a newer one arrives.
            screenViewBundle.filterNotNull().debounce(300).collectLatest {
                Timber.d("set screen view bundle $it")
                it.let {
                    firebaseAnalytics.logEvent("screen_view", it)
                    firebaseAnalytics.logEvent("screen_view_oxo", it)
                    val screenName = it.getString("screen_name")
                    screenName?.also {
                        Timber.d("logScreenViewEvent $it, previous screen $lastScreenName")
                        // Remember the screen for the resumed activity so it can be re-sent when it resumes again
                        var peek = activityLifecycleObserver.peek()
                        // The screen is cached under whichever activity the observer reports as
                        // resumed right now. If the latest state is not a resume, nothing is
                        // cached.
                        var activity = peek as? ActivityLifecycleObserver.ActivityState.Resume
                        val activitySafe = activity?.activity?.get() as ComponentActivity?
                        val clazz: Class<out ComponentActivity>? = activitySafe?.let {
                            it::class.java
                        }
                        val cls = clazz?.canonicalName
                        cls?.let { cs ->
                            Timber.d("cache screen $it of $cs")
                            activityScreenCache[cs] = it
                        }
                        lastScreenName = it
                    }
                }
            }
        }
    }
}
