/*
 * Shows the launcher grid of added apps and sends each user action on it to AppsLauncherViewModel.
 * The fragment observes that view model for list items, scan progress, volume, ad and play-time
 * state. Tapping an app checks the overlay permission and whether the app is installed, records
 * the launch and opens the booster screen. Long-pressing an app opens a tooltip popup with remove,
 * uninstall and info actions. The popup's view is kept in actionsView, and dismissActionsView
 * closes it on a list touch, back press, pause or action click, returning whether a popup was
 * open. An activity-scoped MainViewModel holds the initial-scan flag, which hides the progress bar
 * and, once set, drives the usage-access permission dialog.
 */
package com.syrinia.gamelauncher.ui.launcher

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.safeShow
import com.syrinia.core.extension.spanCount
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.audio.AudioHelper
import com.syrinia.gamelauncher.audio.VolumeListener
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.databinding.FragmentLauncherBinding
import com.syrinia.gamelauncher.ui.MainNavigationFragment
import com.syrinia.gamelauncher.ui.dialog.PermissionRequestDialogFragment
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment
import com.syrinia.gamelauncher.ui.history.HistoryFragment
import com.syrinia.gamelauncher.ui.launcher.view.AppHolder
import com.syrinia.gamelauncher.ui.launcher.viewmodel.AppsLauncherViewModel
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import com.syrinia.gamelauncher.ui.selection.SelectionFragment
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.gamelauncher.utils.TextViewUtils
import com.syrinia.gamelauncher.utils.TimeUtils
import com.syrinia.gamelauncher.utils.extension.startAppOverlaySetting
import com.syrinia.widget.FontTextView
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mopub.mobileads.MoPubView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AppsLauncherFragment : Hilt_AppsLauncherFragment(), MainNavigationFragment, AppsController.AppAction {

    private lateinit var viewCallback: MainViewCallback

    /**
     * Created on first access in onViewCreated. The fragment is its AppAction sink, so taps, long
     * presses and tip clicks on grid items call back into the overrides in this class.
     */
    private val controller by lazy { AppsController(this) }

    @Inject
    lateinit var audioHelper: AudioHelper

    /**
     * Scoped to the fragment and assigned in onCreate, so any earlier use, including from
     * AppHolderDragCallbacks, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AppsLauncherViewModel

    @Inject
    lateinit var tipDialogFragment: Provider<TipDialogFragment>

    private lateinit var binding: FragmentLauncherBinding

    @Inject
    lateinit var bannerAdDelegate: Provider<BannerAdDelegate>

    /**
     * dagger.Lazy returns the same instance on each get(), so the visibility checks and the
     * dismiss in onViewCreated all act on one dialog.
     */
    @Inject
    lateinit var permissionRequestDialog: dagger.Lazy<PermissionRequestDialogFragment>

    /**
     * Holds the popup content view while the long-press tooltip is on screen and is null
     * otherwise. Only the tooltip's display and hide callbacks set and clear it.
     */
    private var actionsView: View? = null

    /**
     * Scoped to the activity, so its initial-scan flag outlives this fragment's view.
     */
    lateinit var mainViewModel: MainViewModel

    override fun onAppDelete(app: App) {
        Timber.d("onAppDelete")
        viewModel.deleteAppFromLauncher(app)
    }

    override fun onAppInfoClick(app: App) {
        Timber.d("onAppInfoClick")
        startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.parse("package:" + app.pkgName)
        })
    }

    override fun onAppLongPress(app: App, view: View) {
        // If inflating or binding the popup throws, for example when an action id is missing and a
        // !! fails, the handler logs the error instead of crashing.
        lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "error onAppLongPress")
        }) {
            // A long press while a popup is open only closes it, so a second long press is needed
            // to open a new one.
            if (dismissActionsView()) {
                return@launch
            }
            // Inflated with no parent; the tooltip attaches it as its custom view.
            val actionView = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_app_actions, null)
            // Each action runs its listener and then closes the popup through
            // AppActionsMenu.onActionClicked.
            AppActionsMenu.bindActionClick(
                actionView.findViewById<View>(R.id.actionRemove)!!,
                this@AppsLauncherFragment, AppActionsMenu.DeleteAppClickListener(this@AppsLauncherFragment, app)
            )
            AppActionsMenu.bindActionClick(
                actionView.findViewById<View>(R.id.actionUninstall)!!,
                this@AppsLauncherFragment, AppActionsMenu.UninstallAppClickListener(
                    this@AppsLauncherFragment, app
                )
            )
            AppActionsMenu.bindActionClick(
                actionView.findViewById<View>(R.id.actionAppInfo)!!,
                this@AppsLauncherFragment, AppActionsMenu.AppInfoClickListener(this@AppsLauncherFragment, app)
            )
            // With autoHide(false, 0), the tooltip stays up until dismissActionsView removes it.
            // The onDisplay and onHide callbacks keep actionsView in step with what is on screen.
            ViewTooltip.on(view)
                .autoHide(false, 0)
                .customView(actionView)
                .color(Color.WHITE)
                .position(ViewTooltip.Position.BOTTOM)
                .corner(15)
                .arrowWidth(15)
                .arrowHeight(15)
                .distanceWithView(4)
                .withShadow(false)
                .onDisplay {
                    AppActionsMenu.setActionsView(
                        this@AppsLauncherFragment, it
                    )
                }
                .onHide {
                    AppActionsMenu.clearActionsView(
                        this@AppsLauncherFragment, it
                    )
                }.show()
        }
    }

    override fun onAppSelect(x: Float, y: Float, app: App) {
        Timber.d("onAppSelected $app")
        // A tap while the popup is open only closes the popup and does not launch the app.
        if (dismissActionsView()) {
            return
        }
        val activity = activity ?: return

        // Stops here when the overlay-setting helper reports false. The request code passed in is
        // the one onActivityResult checks.
        val launchGranted = startAppOverlaySetting(REQUEST_OVERLAY_PERMISSION_FOR_LAUNCH)
        if (!launchGranted) {
            return
        }
        val packageManager = activity.packageManager
        // An app that is no longer installed goes to the view model and is reported with a toast
        // instead of being launched.
        if (!ApplicationUtils.isInstalled(packageManager, app.pkgName)) {
            viewModel.handleUninstalledApp(app)
            Toast.makeText(activity.applicationContext, "App not installed.", Toast.LENGTH_LONG).show()
            return
        }
        // The launch is recorded first. Then the booster screen opens in the activity container at
        // the tap coordinates x and y, and finally the launch is logged.
        viewModel.recordAppLaunch(app)
        BoosterFragment.launch(parentFragmentManager, R.id.fragment_container, app.pkgName, app.isOXOPlayGame(), app.gameUrl, x, y)
        Analytics.logAppLaunch(app.pkgName)
    }

    override fun onAppUninstall(app: App) {
        Timber.d("onAppUninstall")
        startActivity(Intent(Intent.ACTION_DELETE).apply {
            data = Uri.parse("package:" + app.pkgName)
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MainViewCallback.
        viewCallback = context as MainViewCallback
    }

    override fun onBackPressed(): Boolean {
        // A back press that closes the popup is consumed by returning true; otherwise the default
        // handling decides.
        if (dismissActionsView()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AppsLauncherViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only logs the overlay-permission result; no launch is retried from here.
        if (requestCode == REQUEST_OVERLAY_PERMISSION_FOR_LAUNCH) {
            Timber.d("onActivityResult for overlay permission")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLauncherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Destroys the ad view and detaches the list adapter before super, while both views can
        // still be found.
        view?.findViewById<MoPubView>(R.id.adView)?.destroy()
        view?.findViewById<EpoxyRecyclerView>(R.id.gameList)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Closes any open popup so it does not stay attached while the fragment is paused.
        dismissActionsView()
        super.onPause()
    }

    override fun onResume() {
        // Runs on every resume rather than once, so each return to this screen asks again for
        // today's history.
        viewModel.queryTodayAppsHistory()
        super.onResume()
    }

    override fun onTipsClick(tips: List<Tip>) {
        Timber.d("onTipsClick")
        tipDialogFragment.get().apply {
            // The tips are copied into an ArrayList, the list type a Bundle stores, under
            // TipDialogFragment.PARAM_TIPS.
            arguments = bundleOf(
                TipDialogFragment.PARAM_TIPS to arrayListOf(*tips.toTypedArray())
            )
        }.safeShow(childFragmentManager, "tip")
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            view.findViewById<FontTextView>(R.id.title)!!.text = it.getString(R.string.string_launch_title)
        }
        // The layout manager and the controller get the same column count, so item spans match the
        // grid.
        val spanCount = spanCount(80)
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        controller.setSpanCount(spanCount)
        view.findViewById<EpoxyRecyclerView>(R.id.gameList)!!.let {
            it.layoutManager = gridLayoutManager
            it.setController(controller)
            // Any touch on the list closes the actions popup, as does a drag past a threshold.
            it.setOnTouchListener(object : View.OnTouchListener {
                // Origin of the current drag. The value (0, 0) marks it as unset, because
                // ACTION_DOWN only closes the popup and does not record a position.
                private var downX: Float = 0f
                private var downY: Float = 0f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    Timber.d("onTouch action = " + event.action)
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        // The first MOVE after a reset records the origin, so the distance is
                        // measured from where the movement began.
                        if (downX == 0F && downY == 0F) {
                            downX = event.x
                            downY = event.y
                        }
                        val span = hypot(event.x - downX, event.y - downY)
                        // For example, if 80.toPx is 240, the threshold is 80. A move from (100,
                        // 100) to (160, 180) spans hypot(60, 80) = 100, which closes the popup.
                        // Every branch returns false, so scrolling and dragging still reach the
                        // list.
                        return if (span > (80.toPx / 3)) {
                            dismissActionsView()
                            false
                        } else {
                            false
                        }
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        dismissActionsView()
                        return false
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // Clearing the origin on UP lets the first MOVE of the next gesture set a
                        // new one.
                        downX = 0F
                        downY = 0F
                        return false
                    }
                    return false
                }
            })
        }
        // Dragging in the grid is limited to AppHolder models. Moves and the release go to
        // AppHolderDragCallbacks, which passes them on to the view model.
        EpoxyTouchHelper
            .initDragging(controller)
            .withRecyclerView(view.findViewById(R.id.gameList))
            .forGrid()
            .withTarget(AppHolder::class.java)
            .andCallbacks(AppHolderDragCallbacks(this))
        view.findViewById<ImageView>(R.id.btn_volume)!!.setOnClickListener(::onVolumeToggleClick)
        view.findViewById<FloatingActionButton>(R.id.addAction)!!.setOnClickListener(::onAddClick)
        view.findViewById<RelativeLayout>(R.id.historyBanner)!!.setOnClickListener(::onHistoryClick)
        // detect app initial scanned.
        if (mainViewModel.state.value.initialScanned) {
            // If an earlier scan has already finished, the progress bar is hidden at once instead
            // of waiting for progressState.
            view.findViewById<View>(R.id.progressBar)!!.visibility = View.GONE
        }
        viewModel.progressState.observe(viewLifecycleOwner, {
            view.findViewById<View>(R.id.progressBar)!!.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.volumeState.observe(viewLifecycleOwner, {
            view.findViewById<ImageView>(R.id.btn_volume)!!.setImageResource(if (it) R.drawable.ic_volume else R.drawable.ic_volume_mute)
        })
        viewModel.shouldRequestAd.observe(viewLifecycleOwner, { shouldRequestAd ->
            Timber.d("requestAd $shouldRequestAd")
            if (shouldRequestAd) {
                // The listener and the ad unit id are set before loadAd, so this request uses
                // them. When no ad is wanted, the view is hidden and nothing is loaded.
                view.findViewById<MoPubView>(R.id.adView)!!.setBannerAdListener(bannerAdDelegate.get())
                view.findViewById<MoPubView>(R.id.adView)!!.setAdUnitId(getString(R.string.mopub_banner_main_page))
                view.findViewById<MoPubView>(R.id.adView)!!.loadAd()
            } else {
                view.findViewById<View>(R.id.adView)!!.visibility = View.GONE
            }
        })
        // The pair carries tips first and app items second. The tips are set before setData so
        // they are in place when the controller receives the items.
        viewModel.displayItems.observe(viewLifecycleOwner, { itemsPair ->
            controller.tips = itemsPair.first
            controller.setData(itemsPair.second)
        })
        Timber.d("observe scanProgress")
        viewModel.scanProgress.observe(viewLifecycleOwner, { state ->
            Timber.d("state $state")
            when (state) {
                is AppScanner.State.Progress -> {
                    view.findViewById<FontTextView>(R.id.progressMessage)!!.text =
                        getString(R.string.prepare_launcher_progress, state.value)
                    // The add button stays hidden while scanning and comes back on Finished or
                    // Failed.
                    view.findViewById<FloatingActionButton>(R.id.addAction)!!.hide()
                }
                // Success and Failed both end the scan in the view model and set the shared
                // initial-scan flag, which the permission check below observes. Failed also shows
                // a network-error toast, and all other states are ignored.
                AppScanner.State.Success -> {
                    viewModel.onScanFinish()
                    mainViewModel.setInitialScanned()
                    view.findViewById<FloatingActionButton>(R.id.addAction)!!.show()
                }
                AppScanner.State.Failed -> {
                    viewModel.onScanFinish()
                    mainViewModel.setInitialScanned()
                    Toast.makeText(requireContext(), R.string.hint_network_error, Toast.LENGTH_SHORT).show()
                    view.findViewById<FloatingActionButton>(R.id.addAction)!!.show()
                }
                else -> Unit
            }
        })
        // A positive total is formatted and rendered as HTML. Zero or a negative value shows the
        // no-history tip instead.
        viewModel.todayPlayTime.observe(viewLifecycleOwner, { playTime ->
            if (playTime > 0L) {
                val timeStr = TimeUtils.formatMilliSeconds(playTime)
                binding.todayPlayTime.text = TextViewUtils.formatHTML(
                    getString(R.string.string_play_time_today, timeStr)
                )
            } else {
                binding.todayPlayTime.text = getString(R.string.string_no_history_yet_today_tip)
            }
        })

        // filter { it } lets only true values through, so the check waits until the initial scan
        // is done. Without usage access, the dialog is shown unless it is already visible. With
        // usage access, an open dialog is dismissed while allowing state loss.
        mainViewModel.selectObserve { it.initialScanned }.filter { it }.asLiveData().observe(viewLifecycleOwner, {
            Timber.d("initialScanned")
            if (!PermissionHelper.hasUsageAccessPermission(requireContext())) {
                if (!permissionRequestDialog.get().isVisible) {
                    permissionRequestDialog.get().apply {
                        arguments = bundleOf("param_permission_type" to PermissionRequestDialogFragment.TYPE_USAGE_ACCESS_PERMISSION)
                    }.safeShow(childFragmentManager, "permission_request_dialog")
                }
            } else {
                if (permissionRequestDialog.get().isVisible) {
                    permissionRequestDialog.get().dismissAllowingStateLoss()
                }
            }
        })
        context?.let {
            // The listener is not stored. It receives the fragment's lifecycle and passes each
            // volume value to updateVolume.
            VolumeListener(lifecycle, it, audioHelper, {volume ->
                viewModel.updateVolume(volume)
            })
        }
    }

    override fun scrollToTop() {
        super.scrollToTop()
    }

    /**
     * Removes the popup view from its parent and clears actionsView. Returns true only if a popup
     * was open, which callers use to swallow the touch, tap, long press or back press that closed
     * it.
     */
    private fun dismissActionsView(): Boolean {
        actionsView?.run {
            (parent as? ViewGroup)?.removeView(this)
            actionsView = null
            return true
        } ?: return false
    }

    private fun onVolumeToggleClick(v: View) {
        viewModel.toggleVolume()
        Analytics.logToggleVolume()
    }

    private fun onAddClick(v: View) {
        Timber.d("onAppAdd")
        dismissActionsView()
        // Selection opens as a child of this fragment and is given the title bar's height.
        SelectionFragment.launch(childFragmentManager, requireView().findViewById<View>(R.id.titleBar)!!.height)
        Analytics.logAddClick()
    }

    private fun onHistoryClick(v: View) {
        // History opens into the activity container through the parent fragment manager, unlike
        // selection, which is a child of this fragment.
        HistoryFragment.launch(parentFragmentManager, R.id.fragment_container)
        Analytics.logClickHistoryBanner()
    }

    /**
     * Wires the popup's action buttons; each action runs its listener and then closes the popup.
     */
    private object AppActionsMenu {
        fun bindActionClick(view: View, fragment: AppsLauncherFragment, function: (View) -> Unit) {
            view.setOnClickListener { onActionClicked(function, fragment, it) }
        }

        fun onActionClicked(function: (View) -> Unit, fragment: AppsLauncherFragment, v: View) {
            function(v)
            fragment.dismissActionsView()
        }

        fun setActionsView(fragment: AppsLauncherFragment, v: View) {
            fragment.actionsView = v
        }

        fun clearActionsView(fragment: AppsLauncherFragment, v: View) {
            fragment.actionsView = null
        }

        /**
         * Function objects bound to one app. Each forwards the click to the matching fragment
         * handler and ignores the clicked view.
         */
        class DeleteAppClickListener(
            private val fragment: AppsLauncherFragment,
            private val app: App
        ) : (View) -> Unit {
            override fun invoke(clickedView: View) {
                fragment.onAppDelete(app)
            }
        }

        class UninstallAppClickListener(
            private val fragment: AppsLauncherFragment,
            private val app: App
        ) : (View) -> Unit {
            override fun invoke(clickedView: View) {
                fragment.onAppUninstall(app)
            }
        }

        class AppInfoClickListener(
            private val fragment: AppsLauncherFragment,
            private val app: App
        ) : (View) -> Unit {
            override fun invoke(clickedView: View) {
                fragment.onAppInfoClick(app)
            }
        }
    }

    companion object {
        /**
         * Request code for the overlay-permission screen opened from onAppSelect and matched in
         * onActivityResult.
         */
        private const val REQUEST_OVERLAY_PERMISSION_FOR_LAUNCH = 101
    }
}
