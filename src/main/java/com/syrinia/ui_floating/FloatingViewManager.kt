/*
 * Manages the overlay windows of a screen-tools UI: a draggable bubble hosted in a FloatingView, a
 * full-screen toolbar (ScreenToolsControllerView) and an OverlayView that calls back into
 * onScreenChanged. A recording timer is kept here as uptime timestamps and is driven by the
 * RecordControllerListener built in setListener, which also switches both views between Recording,
 * Pause and Stop states. setListener must run before attachControllerView, and attachBubbleView
 * must run at least once before onScreenChanged, because both read lateinit fields. cleanUp
 * cancels the coroutine scope for good, so no timer or auto-hide job can be launched afterwards.
 */
package com.syrinia.ui_floating

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.syrinia.core.ConflatedJob
import com.syrinia.core.extension.awaitEnd
import com.syrinia.core.extension.currentWindowManager
import com.syrinia.core.extension.fadeInVisible
import com.syrinia.core.extension.fadeOutInVisible
import com.syrinia.core.extension.toPx
import com.syrinia.ui_floating.extension.windowOverlayType
import com.syrinia.ui_floating.screen_tools.OXOHelperClickListener
import com.syrinia.ui_floating.screen_tools.RecordControllerListener
import com.syrinia.ui_floating.screen_tools.ScreenToolState
import com.syrinia.ui_floating.screen_tools.ScreenToolsBubbleView
import com.syrinia.ui_floating.screen_tools.ScreenToolsControllerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import floating.BubbleClickListener
import floating.ControllerTouchListener
import floating.FloatingView
import floating.OverlayView
import floating.ScreenChangeListener
import floating.TimerTickJob

/**
 * OverlayView is constructed with this instance as its ScreenChangeListener, so screen changes it
 * detects are routed to onScreenChanged below.
 */
class FloatingViewManager(val context: Context) : ScreenChangeListener {
    companion object {
        /**
         * Internal rotation codes used only by onScreenChanged; ROTATION_0 and any unmatched
         * Surface value are treated as PORTRAIT_0.
         */
        const val LANDSCAPE_90 = 1
        const val LANDSCAPE_270 = 2
        const val PORTRAIT_0 = 3
        const val PORTRAIT_180 = 4

        // 圆形形状
        const val SHAPE_CIRCLE = 1f

        // 矩形形状
        const val SHAPE_RECTANGLE = 1.4142f

        /**
         * 找出刘海屏安全区域
         *
         * 只支持Android9以上，API28+
         */
        @TargetApi(23)
        @JvmStatic
        fun findCutoutSafeArea(activity: Activity): Rect {
            // The returned Rect holds the safe inset width of each edge, not screen coordinates;
            // it stays empty below API 28 or when the decor view has no insets or no cutout.
            var safeArea = Rect()
            if (Build.VERSION.SDK_INT < 28) {
                return safeArea
            }
            val displayCutout = activity.window.decorView.rootWindowInsets?.displayCutout
                ?: return safeArea
            safeArea.set(
                displayCutout.safeInsetLeft,
                displayCutout.safeInsetTop,
                displayCutout.safeInsetRight,
                displayCutout.safeInsetBottom
            )
            return safeArea
        }
    }

    /**
     * Of these settings, attachBubbleView applies the position, overMargin, autoTouchScale and the
     * width and height; X and Y default to Int.MIN_VALUE until set.
     */
    open class Options {
        // 1圆形，1.4矩形
        @JvmField
        var shape: Float = SHAPE_CIRCLE

        // 超出边界距离
        @JvmField
        var overMargin: Int = 0

        // 初始位置X坐标
        @JvmField
        var floatingViewX: Int = Int.MIN_VALUE

        // 初始位置Y坐标
        @JvmField
        var floatingViewY: Int = Int.MIN_VALUE

        // 宽度，等于布局宽度
        @JvmField
        var floatingViewWidth: Int = LayoutParams.WRAP_CONTENT

        // 高度，等于布局高度
        @JvmField
        var floatingViewHeight: Int = LayoutParams.WRAP_CONTENT

        // 是否使用物理碰撞效果
        @JvmField
        var usePhysics: Boolean = true

        // 自动触摸缩放
        @JvmField
        var autoTouchScale: Boolean = false
    }

    // 悬浮窗
    private var floatingView: FloatingView? = null

    // 目标悬浮窗
    private lateinit var targetFloatingView: FloatingView

    // 工具栏
    private var controllerView: ScreenToolsControllerView? = null

    // 气泡入口
    private var bubbleView: ScreenToolsBubbleView? = null

    /**
     * Assigned only in setListener and read by attachControllerView, so calling
     * attachControllerView first throws UninitializedPropertyAccessException.
     */
    private lateinit var controllerListener: RecordControllerListener

    /**
     * Timer state in SystemClock.uptimeMillis terms: elapsed = now - start - pausedDuration.
     * Example: start 10,000, pause 15,000, resume 18,000 gives pausedDuration 3,000, so at 20,000
     * elapsed is 7,000.
     */
    private var startTimeMillis = 0L
    private var pauseTimeMillis = 0L
    private var pausedDurationMillis = 0L

    private val resources: Resources = context.resources
    private val windowManager: WindowManager = context.currentWindowManager()
    /**
     * Reusable buffer filled with real display metrics only in the true-fullscreen branch of
     * onScreenChanged.
     */
    private val displayMetrics: DisplayMetrics = DisplayMetrics()
    private var currentState: ScreenToolState = ScreenToolState.Normal

    /**
     * 使用协程方式快速计算下录制时间
     */
    private val timerJob = ConflatedJob()

    /**
     * Holds the 3-second auto-hide job from showControllerViewWithNewCoordinate; takeScreenshot
     * and cleanUp cancel it so the toolbar is not hidden underneath them.
     */
    private val hideJob = ConflatedJob()

    /**
     * Main dispatcher because the jobs touch views; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Stored even while no bubble exists, so the next attachBubbleView copies the latest insets
     * into its FloatingView.
     */
    private val safeInsetRect: Rect = Rect()
    private val floatingViews: ArrayList<FloatingView> = ArrayList()
    private val overlayView: OverlayView = OverlayView(context, this)

    /**
     * 初始化
     */
    fun attachBubbleView() {
        //bubble
        val tempBubbleView = ScreenToolsBubbleView(context)
        tempBubbleView.setOnClickListener(BubbleClickListener(this))
        bubbleView = tempBubbleView

        //悬浮按钮
        val displayMetrics = DisplayMetrics()
        // getMetrics reports the app-usable area, not the real screen size; this local shadows the
        // displayMetrics field.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val options = Options()
        options.shape = SHAPE_CIRCLE
        options.overMargin = 0
        options.usePhysics = true
        // Places the bubble near the right edge, e.g. widthPixels 1080 and 48.toPx of 144 give X
        // 936.
        options.floatingViewX = displayMetrics.widthPixels - 48.toPx
        options.floatingViewY = 300.toPx
        options.autoTouchScale = false

        val floatWindow = FloatingView(context)
        floatWindow.initX = options.floatingViewX
        floatWindow.initY = options.floatingViewY
        floatWindow.overMargin = options.overMargin
        // A copy, so later changes reach this view only through setSafeInsetRect.
        floatWindow.safeInsetRect.set(safeInsetRect)
        floatWindow.autoTouchScale = options.autoTouchScale

        bubbleView?.layoutParams = FrameLayout.LayoutParams(
            options.floatingViewWidth, options.floatingViewHeight
        )
        floatingView = floatWindow
        floatingView?.addView(bubbleView)

        // Each call adds another bubble window, and the bubbleView and floatingView fields then
        // point at the newest one; the overlay and targetFloatingView are set only for the first,
        // so onScreenChanged keeps adjusting that first view.
        val isFirst = floatingViews.isEmpty()
        floatingViews.add(floatingView!!)
        windowManager.addView(floatingView, floatingView!!.windowLayoutParams)
        if (isFirst) {
            windowManager.addView(overlayView, overlayView.windowParams)
            targetFloatingView = floatingView!!
        }
    }

    /**
     * 初始化工具栏
     */
    fun attachControllerView() {
        // Starts GONE; showControllerViewWithNewCoordinate is what makes it visible in place of
        // the bubble.
        val controllerView = ScreenToolsControllerView(context)
        controllerView.setVisibility(View.GONE)
        controllerView.listener = controllerListener
        controllerView.setOnTouchListener(ControllerTouchListener(this))
        this.controllerView = controllerView

        //tool bar
        val wmParams = LayoutParams()
        wmParams.width = LayoutParams.MATCH_PARENT
        wmParams.height = LayoutParams.MATCH_PARENT
        wmParams.type = windowOverlayType()
        // The window takes no key focus, and FLAG_WATCH_OUTSIDE_TOUCH lets ControllerTouchListener
        // receive ACTION_OUTSIDE events.
        wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or
                LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or LayoutParams.FLAG_LAYOUT_NO_LIMITS
        wmParams.format = PixelFormat.TRANSLUCENT
        wmParams.gravity = Gravity.START or Gravity.TOP
        windowManager.addView(this.controllerView, wmParams)
    }

    /**
     * The controller window is added before the bubble and overlay windows; setListener must
     * already have been called.
     */
    fun attachScreenToolsView() {
        attachControllerView()
        attachBubbleView()
    }

    /**
     * Resets the timer and cancels both jobs before removing windows; because the scope itself is
     * cancelled, startRecording and resume cannot restart the ticker afterwards.
     */
    fun cleanUp() {
        timerJob.cancel()
        startTimeMillis = 0L
        pauseTimeMillis = 0L
        pausedDurationMillis = 0L

        hideJob.cancel()
        scope.cancel()

        removeAllViewFromWindow()
    }

    fun getElapsedTimeMillis(): Long {
        // While paused the value keeps growing, because pausedDurationMillis is only updated on
        // resume or stop; before any start, startTimeMillis is 0 and the raw uptime is returned.
        return SystemClock.uptimeMillis() - startTimeMillis - pausedDurationMillis
    }

    /** Shows the elapsed recording time on the bubble and the controller (called by TimerTickJob). */
    fun updateTimer(timeMillis: Long) {
        bubbleView?.updateTimer(timeMillis)
        controllerView?.updateTimer(timeMillis)
    }

    /**
     * Swaps the controller back for the bubble; with no controller attached the bubble's
     * visibility is left untouched.
     */
    fun hideControllerView() {
        if (controllerView == null) {
            return
        }

        floatingView?.visibility = View.VISIBLE

        controllerView!!.visibility = View.GONE
    }

    /**
     * Both fades run concurrently and the call suspends until each animation ends; with no views
     * it returns at once, and a failure in one fade cancels the other and is rethrown.
     */
    suspend fun hideScreenToolsView(): Unit = coroutineScope {
        val jobs = mutableListOf<Deferred<Any?>>()

        val bubble = bubbleView
        if (bubble != null) {
            jobs.add(async { bubble.fadeOutInVisible().awaitEnd() })
        }

        val controller = controllerView
        if (controller != null) {
            jobs.add(async { controller.fadeOutInVisible().awaitEnd() })
        }

        jobs.awaitAll()
    }

    override fun onScreenChanged(windowRect: Rect, visibility: Int) {
        // Parsed as top == 0 OR (visibility known AND low-profile flag set); -1 marks that no
        // system UI flags are available.
        val isFullScreen =
            windowRect.top == 0 || visibility != -1 && (visibility and View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE

        // 判断当前是否处于全屏状态，真全面屏和Tritom屏都认为是全屏状态
        val isTritonMode: Boolean
        // With no flags, true fullscreen means the window spans the real display width and reaches
        // its bottom, e.g. real 1080x2340 with window rect 0,0,1080,2340.
        if (visibility == -1) {
            //真全屏获取真实边界判断
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            isTritonMode =
                windowRect.width() - displayMetrics.widthPixels == 0 && windowRect.bottom - displayMetrics.heightPixels == 0
        } else {
            isTritonMode =
                (visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // 目标悬浮窗
        val floatingView = targetFloatingView
        // Mapped to the codes above for the margin rules; orientation comes separately from the
        // configuration, so landscape with PORTRAIT_0 is possible.
        val ro = windowManager.defaultDisplay.rotation
        val rotation = when (ro) {
            Surface.ROTATION_90 -> {
                LANDSCAPE_90
            }

            Surface.ROTATION_270 -> {
                LANDSCAPE_270
            }

            Surface.ROTATION_180 -> {
                PORTRAIT_180
            }

            else -> {
                PORTRAIT_0
            }
        }
        val statusBarHeight: Int = floatingView.statusBarHeight
        val safeInsetRect = floatingView.safeInsetRect

        // 更新topMargin
        if (isFullScreen) {
            floatingView.topMargin = 0
        } else {
            if (safeInsetRect.top != 0) {
                floatingView.topMargin =
                    if (isPortrait) 0 else statusBarHeight
            } else {
                floatingView.topMargin =
                    if (isPortrait) floatingView.portraitStatusBarHeight else statusBarHeight
            }
        }

        // 更新leftMargin
        val windowRectLeft = windowRect.left
        val rightTritonModeWidth = floatingView.navigationBarWidth
        // A bottom cutout inset or ROTATION_90 takes the window's left edge; landscape at rotation
        // 0 or 180 uses the top cutout inset, and keeps the previous leftMargin when that inset is
        // 0; portrait or ROTATION_270 gives 0 when fullscreen or the window starts at x <= 0,
        // otherwise navigationBarWidth.
        if (safeInsetRect.bottom != 0 || rotation == LANDSCAPE_90) {
            floatingView.leftMargin = windowRectLeft
        } else if (!isPortrait && rotation != LANDSCAPE_270) {
            if (safeInsetRect.top != 0) {
                if (rotation == PORTRAIT_0 || rotation == PORTRAIT_180) {
                    floatingView.leftMargin = safeInsetRect.top
                }
            }
        } else {
            floatingView.leftMargin =
                if (isTritonMode || windowRectLeft <= 0) 0 else rightTritonModeWidth
        }

        // 更新rightMargin
        if (safeInsetRect.bottom != 0) {
            floatingView.rightMargin = if (isPortrait) rightTritonModeWidth else 0
        } else if (Build.MANUFACTURER.equals(
                "Xiaomi",
                ignoreCase = true
            ) && safeInsetRect.top > 0
        ) {
            floatingView.rightMargin = if (isPortrait) statusBarHeight else 0
        } else {
            floatingView.rightMargin = if (isPortrait) safeInsetRect.top else 0
        }

        val canHideBottomBar = floatingView.canHideBottomBar()

        // 计算底部导航栏被隐藏、竖屏下底部导航栏被沉浸状态下不能自动显示和隐藏时拖动范围需要
        val currentRealDisplayMetrics = DisplayMetrics()
        floatingView.windowManager.defaultDisplay.getRealMetrics(currentRealDisplayMetrics)
        // Space between the window bottom and the real screen bottom, e.g. real height 2340 and
        // window bottom 2214 give 126; rightDestHeight is the width the app area lacks against the
        // real display.
        val bottomHeight = currentRealDisplayMetrics.heightPixels - windowRect.bottom
        val rightDestHeight = currentRealDisplayMetrics.widthPixels - floatingView.displayMetrics.widthPixels
        val tempStatusBarHeight = floatingView.navigationBarHeight
        val h = tempStatusBarHeight - bottomHeight

        // 更新bottomMargin
        if (!isTritonMode) {
            if (h != 0 && tempStatusBarHeight == 0 || (!canHideBottomBar && tempStatusBarHeight != 0)) {
                if (canHideBottomBar) {
                    floatingView.bottomMargin = 0
                } else {
                    floatingView.bottomMargin = -bottomHeight
                }
            } else {
                floatingView.bottomMargin = 0
            }
            floatingView.navigationBarRightMargin = 0
        } else {
            // In portrait fullscreen the bottom margin reserves navigationBarHeight, unless the
            // bar cannot hide and has a height, in which case it is 0.
            if (isPortrait) {
                if (!canHideBottomBar && tempStatusBarHeight != 0) {
                    floatingView.bottomMargin = 0
                } else {
                    floatingView.bottomMargin = tempStatusBarHeight
                }
                floatingView.navigationBarRightMargin = 0
            } else {
                // In landscape fullscreen a bottom bar reserves navigationBarWidth at the bottom;
                // a side bar leaves the bottom at 0 and reserves 0, the app-area width gap or
                // navigationBarWidth on the right.
                if (floatingView.isNavigationBarOnBottom) {
                    floatingView.bottomMargin = rightTritonModeWidth
                    floatingView.navigationBarRightMargin = 0
                } else {
                    // 真全屏
                    floatingView.bottomMargin = 0
                    if (!canHideBottomBar && rightTritonModeWidth != 0) {
                        floatingView.navigationBarRightMargin = 0
                    } else if (canHideBottomBar && rightTritonModeWidth == 0) {
                        floatingView.navigationBarRightMargin = rightDestHeight
                    } else {
                        floatingView.navigationBarRightMargin = rightTritonModeWidth
                    }
                }
            }
        }
        // Called once, after every margin field above has been assigned.
        floatingView.updateLayout()
    }

    /**
     * The attachment checks let closeTools and a later cleanUp both call this without removing a
     * view twice; clearing the list makes the next attachBubbleView add the overlay again.
     */
    fun removeAllViewFromWindow() {
        if (ViewCompat.isAttachedToWindow(overlayView)) {
            windowManager.removeViewImmediate(overlayView)
        }
        controllerView?.run {
            if (ViewCompat.isAttachedToWindow(this)) {
                windowManager.removeViewImmediate(this)
            }
        }
        for (vi in floatingViews) {
            if (ViewCompat.isAttachedToWindow(vi)) {
                windowManager.removeViewImmediate(vi)
            }
        }
        floatingViews.clear()
    }

    /**
     * Set draggable enable/disable
     *
     * @param enable enable to draggable floating view
     */
    fun setDraggableEnable(enable: Boolean) {
        if (floatingViews.isEmpty()) {
            return
        }
        for (vi in floatingViews) {
            vi.isDraggable = enable
        }
    }

    /**
     * Each callback forwards to the caller's listener first, then updates timing and both views;
     * the wrapper takes effect only for controllers attached after this call.
     */
    fun setListener(listener: OXOHelperClickListener) {
        controllerListener = object : RecordControllerListener {
            override fun takeScreenshot() {
                listener.takeScreenshot()
                hideJob.cancel()
            }

            override fun startRecording(onError: () -> Unit) {
                listener.startRecording(onError)

                // pausedDurationMillis is not cleared here; it relies on stop or cleanUp having
                // reset it to 0.
                startTimeMillis = SystemClock.uptimeMillis()

                // TimerTickJob runs in this scope and pushes the elapsed time through updateTimer
                // until timerJob is cancelled.
                val job = scope.launch(block = TimerTickJob(this@FloatingViewManager))
                timerJob += job

                bubbleView?.updateState(ScreenToolState.Recording)
                controllerView?.updateState(ScreenToolState.Recording)

                currentState = ScreenToolState.Recording
                hideControllerView()
            }

            override fun pause() {
                listener.pause()

                // Cancelling the ticker freezes the shown time at its last tick, while this
                // timestamp starts the pause length.
                pauseTimeMillis = SystemClock.uptimeMillis()

                timerJob.cancel()

                bubbleView?.updateState(ScreenToolState.Pause)
                controllerView?.updateState(ScreenToolState.Pause)

                currentState = ScreenToolState.Pause
            }

            override fun resume() {
                listener.resume()
                // Adds the length of this pause, e.g. paused at 15,000 and resumed at 18,000 adds
                // 3,000.
                pausedDurationMillis += SystemClock.uptimeMillis() - pauseTimeMillis

                val job = scope.launch(block = TimerTickJob(this@FloatingViewManager))
                timerJob += job

                bubbleView?.updateState(ScreenToolState.Recording)
                controllerView?.updateState(ScreenToolState.Recording)

                currentState = ScreenToolState.Recording
            }

            override fun stop() {
                // Closes an ongoing pause before measuring, e.g. start 10,000, pause 15,000, stop
                // 18,000 reports 5,000 rather than 8,000.
                if (currentState == ScreenToolState.Pause) {
                    pausedDurationMillis += SystemClock.uptimeMillis() - pauseTimeMillis
                }
                // Elapsed time is read before the fields below are zeroed.
                listener.stop(getElapsedTimeMillis())

                timerJob.cancel()
                startTimeMillis = 0L
                pauseTimeMillis = 0L
                pausedDurationMillis = 0L

                bubbleView?.updateState(ScreenToolState.Stop)
                controllerView?.updateState(ScreenToolState.Stop)

                currentState = ScreenToolState.Stop

                hideControllerView()
            }

            override fun hide() {
                hideControllerView()
            }

            // Removes the windows but leaves the timer and scope running; only cleanUp cancels
            // those.
            override fun closeTools() {
                listener.closeTools()
                removeAllViewFromWindow()
            }
        }
    }

    /**
     * Set safe InsetRect
     *
     * @param insetRect the safe inset rect from cutout-safe area
     */
    fun setSafeInsetRect(insetRect: Rect?) {
        // A null argument clears the stored insets; the overlay's onGlobalLayout is then called
        // directly so the new insets are applied without waiting for a layout pass.
        val safeInset = safeInsetRect
        if (insetRect == null) {
            safeInset.setEmpty()
        } else {
            safeInset.set(insetRect)
        }
        if (floatingViews.isEmpty()) {
            return
        }
        for (vi in floatingViews) {
            vi.safeInsetRect.set(safeInset)
        }
        overlayView.onGlobalLayout()
    }

    /**
     * 显示截屏成功
     */
    fun showScreenToolsSuccess() {
        controllerView?.showSuccess()
    }

    fun showScreenToolsView() {
        bubbleView?.fadeInVisible()
        controllerView?.fadeInVisible()
    }

    /**
     * The controller is placed 100.toPx left of the bubble window at the same y, replacing the
     * bubble; it needs floatingView set whenever controllerView exists.
     */
    fun showControllerViewWithNewCoordinate() {
        if (controllerView != null) {
            controllerView!!.setCoordinate(
                (floatingView!!.windowLayoutParams.x - 100.toPx).toFloat(),
                floatingView!!.windowLayoutParams.y.toFloat()
            )
            controllerView!!.visibility = View.VISIBLE
            floatingView?.visibility = View.GONE
        }
        // The auto-hide job is launched even with no controller, and hideControllerView then
        // returns without effect.
        val job = scope.launch {
            // The toolbar stays visible for 3,000 ms unless hideJob is cancelled or replaced
            // first.
            delay(3_000)
            hideControllerView()
        }
        hideJob += job
    }
}
