/*
 * Shows a full-screen boost animation, then starts a target game, either a native app through
 * BoosterLaunchService or a web game through WebGameFragment. The companion launch packs the
 * caller's arguments into a bundle, and BoosterViewModel supplies pkgName, the mode flags,
 * targetApp, state rows, ad flags and events. In the animated path, targetApp waits on the
 * boosterDone deferred, which the skip button, a SkipBooster event or a 3-second timer can
 * complete. When shouldSkipAnim is set, that gate is bypassed and the app launches once the
 * fragment is resumed. The binding is non-null only between onCreateView and onDestroyView, and
 * every binding!! relies on that window.
 */
package com.syrinia.gamelauncher.ui.booster

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.await
import com.syrinia.core.extension.launch
import com.syrinia.core.extension.toast
import com.syrinia.core.extension.windowScreenHeight
import com.syrinia.core.extension.windowScreenWidth
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.webgame.WebGameCache
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.databinding.FragmentBoosterBinding
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.gamelauncher.utils.requestBannerAd
import com.syrinia.gamelauncher.webgame.WebGameFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.hypot

@AndroidEntryPoint
class BoosterFragment : Hilt_BoosterFragment() {

    val viewModel: BoosterViewModel by viewModels()

    /**
     * This is a Provider, so a BannerAdDelegate is resolved only when an ad is actually requested
     * in onViewCreated.
     */
    @Inject
    lateinit var bannerAdDelegate: Provider<BannerAdDelegate>


    companion object {

        // The keys written here must match the ones read back through arguments. x and y become
        // the circular reveal's centre, but shortcut mode ignores them and uses the screen centre.
        // With the defaults of -1, the reveal starts just outside the top-left corner.
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            pkgName: String,
            isWebGame: Boolean,
            webGameUrl: String? = null,
            x: Float = -1F,
            y: Float = -1F,
            shortcutMode: Boolean = false,
        ) {
            Timber.d("pkgName ${pkgName} shortcutMode $shortcutMode")

            val fragment = BoosterFragment()
            fragment.arguments = bundleOf(
                "params_position_x" to x,
                "params_position_y" to y,
                "params_boost_pkg_name" to pkgName,
                "params_shortcut_mode" to shortcutMode,
                "params_is_web_game" to isWebGame,
                "params_web_game_url" to webGameUrl
            )


            fm.launch(
                fragment,
                containerId
            )
        }
    }

    /**
     * It is nullable because the view can be destroyed while the fragment lives; it is cleared in
     * onDestroyView after the ad view is destroyed.
     */
    internal var binding: FragmentBoosterBinding? = null

    /**
     * It reads the arguments lazily, once, and is null when no URL was passed; only the precache
     * step uses it.
     */
    private val webGameUrl: String? by lazy {
        arguments?.getString("params_web_game_url")
    }


    /**
     * The booster is removed before the game starts. A web game opens in R.id.fragment_container
     * using the app's own gameUrl rather than the argument URL, with orientation defaulting to
     * VERTICAL. A null gameUrl is only logged, so nothing launches.
     */
    private fun launchBoostApp(targetApp: App) {
        closeBooster()
        val isWebGame = arguments?.getBoolean("params_is_web_game", false) == true
        if (isWebGame) {
            val gameUrl = targetApp.gameUrl
            if (gameUrl == null) {
                Timber.e(Throwable("gameUrl is null"))
            } else {
                WebGameFragment.launch(
                    parentFragmentManager,
                    R.id.fragment_container,
                    targetApp.pkgName,
                    gameUrl,
                    targetApp.orientation ?: OrientationType.VERTICAL
                )
            }
        } else {
            BoosterLaunchService.boosterNow(
                requireContext(),
                targetApp.appName,
                targetApp.pkgName
            )
        }
    }

    /**
     * This gate holds back the animated-path launch. complete can be called any number of times,
     * but only the first call has an effect, so the skip button, a skip event and the timer can
     * race without launching twice.
     */
    private val boosterDone = CompletableDeferred<Unit>()

    /**
     * AppNotInstalled closes without launching anything. SkipBooster releases the gate, so a
     * launch that is already waiting proceeds.
     */
    private fun onEvent(event: BoosterEvent) {
        when (event) {
            BoosterEvent.AppNotInstalled -> {
                context?.toast(R.string.app_not_installed)
                closeBooster()
            }

            BoosterEvent.SkipBooster -> {
                boosterDone.complete(Unit)
                context?.toast(R.string.skip_hint)
            }
        }
    }


    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var webGameCache: WebGameCache

    private val isWebGame: Boolean by lazy {
        arguments?.getBoolean("params_is_web_game", false) == true
    }


    /**
     * It pauses the galaxy animation, removes this fragment with a fade-out, and then pops the
     * back stack. commitAllowingStateLoss lets this run even after state has been saved. Calling
     * it after onDestroyView throws on binding!!.
     */
    fun closeBooster() {
        binding!!.galaxyView.pause()
        parentFragmentManager.beginTransaction().setCustomAnimations(
            0, android.R.anim.fade_out, 0, android.R.anim.fade_out
        ).remove(this)
            .commitAllowingStateLoss()

        parentFragmentManager.popBackStack()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback is tied to this fragment's lifecycle, so back presses are swallowed
        // while the booster is showing.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBoosterBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view must be destroyed before binding is nulled, or it can no longer be reached.
        binding!!.adView.destroy()
        binding = null
    }


    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // This check runs on every resume, so revoking the floating permission while away closes
        // the booster on return. Otherwise a screen view is logged, with the "_shortcut" suffix in
        // shortcut mode.
        if (!PermissionHelper.hasFloatingBoosterPermission(context)) {
            this.context?.toast(R.string.shortcut_launch_no_permission)
            closeBooster()
        } else {
            if (viewModel.isShortcutMode) {
                Analytics.logBoosterScreenView(
                    BoosterActivity::class.simpleName + "_shortcut",
                    gameId = viewModel.pkgName
                )
            } else {
                Analytics.logBoosterScreenView(
                    BoosterActivity::class.simpleName.toString(),
                    gameId = viewModel.pkgName
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        //取消或者跳过
        binding!!.skipView?.setOnClickListener {
            boosterDone.complete(Unit)
        }

        // Web games start precaching while the animation plays. The job is cancelled if the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            if (isWebGame && webGameUrl != null) {
                webGameCache.precache(webGameUrl!!)
            }
        }

        viewModel.boostState.observe(viewLifecycleOwner) {
            binding!!.stateList.showBoosterItemList(it)
        }

        //广告请求
        viewLifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.shouldRequestAd.collect { requestAd ->
                    Timber.d("requestAd $requestAd")
                    if (requestAd) {
                        binding!!.adView.requestBannerAd(
                            delegate = bannerAdDelegate.get(),
                            onLoaded = {
                                binding!!.adView.visibility = View.VISIBLE
                            })
                    } else {
                        binding!!.adView.visibility = View.GONE
                    }
                }
            }
        }
        //启动应用
        viewModel.targetApp.observe(viewLifecycleOwner) { targetApp ->
            if (!viewModel.shouldSkipAnim) {
                viewLifecycleOwner.lifecycleScope.launch {
                    boosterDone.await()
                    launchBoostApp(targetApp)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.onEach(::onEvent)
                .collect()
        }



        // Skip path: the skip button is hidden and GamingService starts only with usage access.
        // The early return skips the reveal, the icon animation and the 3-second timer.
        if (viewModel.shouldSkipAnim) {
            binding!!.skipView?.visibility = View.GONE
            if (PermissionHelper.hasUsageAccessPermission(requireContext())) {
                GamingService.launch(requireContext())
            }
            viewLifecycleOwner.lifecycleScope.launch {
                var done = false
                // The block reruns on every resume. done, set in finally even if the block is
                // cancelled, stops a relaunch after a pause and resume. Cancelling the outer
                // coroutine ends repeatOnLifecycle after the first launch.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (done) return@repeatOnLifecycle
                    try {
                        // Suspends through the core await extension until targetApp yields an app.
                        val targetApp = viewModel.targetApp.await()
                        launchBoostApp(targetApp)
                        this@launch.cancel()
                    } finally {
                        done = true
                    }
                }
            }
            return
        }

        // Uses integer division before converting, so a width of 1081 gives 540F.
        val x = if (viewModel.isShortcutMode) {
            (requireContext().windowScreenWidth() / 2).toFloat()
        } else {
            arguments?.getFloat("params_position_x", 0F) ?: 0F
        }


        val y = if (viewModel.isShortcutMode) {
            (requireContext().windowScreenHeight() / 2).toFloat()
        } else {
            arguments?.getFloat("params_position_y", 0F) ?: 0F
        }

        val boosterContainer = binding!!.boosterContainer

        // A circular reveal needs real dimensions. If layout is still pending, a one-shot layout
        // listener builds the same reveal after the first layout pass.
        if (boosterContainer.isLaidOut && !boosterContainer.isLayoutRequested) {
            val reveal = ViewAnimationUtils.createCircularReveal(
                boosterContainer,
                x.toInt(),
                y.toInt(),
                0F,
                hypot(
                    boosterContainer.width.toDouble(),
                    boosterContainer.height.toDouble()
                ).toFloat()
            )
            // The container becomes visible only when the reveal starts, so it never flashes fully
            // drawn before the animation.
            reveal.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding!!.boosterContainer.visibility = View.VISIBLE
                }
            })
            reveal.setDuration(800).start()
        } else {
            boosterContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed first so later layout passes do not restart the
                    // reveal.
                    v.removeOnLayoutChangeListener(this)
                    lateinit var reveal: Animator
                    reveal = ViewAnimationUtils.createCircularReveal(
                        v,
                        x.toInt(),
                        y.toInt(),
                        0F,
                        hypot(v.width.toDouble(), v.height.toDouble()).toFloat()
                    )
                    reveal.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            binding!!.boosterContainer.visibility = View.VISIBLE
                        }
                    })
                    reveal.setDuration(800).start()
                }
            })
        }

        val icon = binding!!.boosterIcon
        icon.clearAnimation()
        // After a 1000 ms delay, the icon slides 1500 px upward over 600 ms. fillAfter keeps it at
        // the end position instead of snapping back.
        val animation = TranslateAnimation(0F, 0F, 0F, -1500F).apply {
            startOffset = 1000
            fillAfter = true
            isFillEnabled = true
            interpolator = AccelerateDecelerateInterpolator()
            duration = 600
        }

        viewLifecycleOwner.lifecycleScope.launch {
            icon.startAnimation(animation)
        }

        binding!!.galaxyView.resume()


        // This fallback releases the gate 3000 ms after the view is created, about 1.4 s after the
        // icon animation ends at 1600 ms. It is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            boosterDone.complete(Unit)
        }

    }

}
