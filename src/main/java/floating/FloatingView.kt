package floating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.WindowManager.LayoutParams as WindowParams
import android.widget.FrameLayout
import com.syrinia.core.extension.currentWindowManager
import com.syrinia.ui_floating.extension.windowOverlayType
import kotlin.math.abs

/**
 * A draggable overlay window holding one floating view (the screen-tools bubble). It is kept inside
 * the margins FloatingViewManager works out from the screen state, may go overMargin past them, and
 * snaps to the nearer side edge when released. Taps pass on to the child.
 */
@SuppressLint("ViewConstructor")
class FloatingView(context: Context) : FrameLayout(context) {

    var initX: Int = Int.MIN_VALUE
    var initY: Int = Int.MIN_VALUE
    var overMargin: Int = 0
    val safeInsetRect: Rect = Rect()
    var autoTouchScale: Boolean = false
    var isDraggable: Boolean = true

    var topMargin: Int = 0
    var leftMargin: Int = 0
    var rightMargin: Int = 0
    var bottomMargin: Int = 0
    var navigationBarRightMargin: Int = 0

    val windowManager: WindowManager = context.currentWindowManager()
    val displayMetrics: DisplayMetrics = DisplayMetrics()

    val statusBarHeight: Int = systemDimen("status_bar_height")
    val portraitStatusBarHeight: Int =
        systemDimen("status_bar_height_portrait").takeIf { it > 0 } ?: statusBarHeight
    val navigationBarHeight: Int = systemDimen("navigation_bar_height")
    val navigationBarWidth: Int = systemDimen("navigation_bar_width")

    val windowLayoutParams: WindowParams = WindowParams().apply {
        width = WindowParams.WRAP_CONTENT
        height = WindowParams.WRAP_CONTENT
        type = windowOverlayType()
        flags = WindowParams.FLAG_NOT_FOCUSABLE or WindowParams.FLAG_NOT_TOUCH_MODAL or
                WindowParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.TRANSLUCENT
        gravity = Gravity.START or Gravity.TOP
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var dragging = false

    /** The navigation bar stays at the bottom in landscape when it takes no width from the side. */
    val isNavigationBarOnBottom: Boolean
        get() {
            val real = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealMetrics(real)
            refreshMetrics()
            return real.widthPixels == displayMetrics.widthPixels
        }

    /** True where the system hides the navigation bar by itself (gesture navigation). */
    fun canHideBottomBar(): Boolean {
        val id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        return id != 0 && resources.getInteger(id) == 2
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshMetrics()
        if (initX != Int.MIN_VALUE) windowLayoutParams.x = initX
        if (initY != Int.MIN_VALUE) windowLayoutParams.y = initY
        updateLayout()
    }

    /** Moves the window back inside the current margins. */
    fun updateLayout() {
        refreshMetrics()
        windowLayoutParams.x = windowLayoutParams.x.coerceIn(minX(), maxOf(minX(), maxX()))
        windowLayoutParams.y = windowLayoutParams.y.coerceIn(minY(), maxOf(minY(), maxY()))
        if (isAttachedToWindow) windowManager.updateViewLayout(this, windowLayoutParams)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> if (!dragging && isDraggable &&
                (abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop)
            ) {
                dragging = true
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> if (isDraggable) {
                dragging = true
                windowLayoutParams.x = downX + (event.rawX - downRawX).toInt()
                windowLayoutParams.y = downY + (event.rawY - downRawY).toInt()
                updateLayout()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (autoTouchScale) {
                    scaleX = 1f
                    scaleY = 1f
                }
                if (dragging) {
                    // Snaps to the nearer side.
                    val centerX = windowLayoutParams.x + width / 2
                    windowLayoutParams.x = if (centerX < displayMetrics.widthPixels / 2) minX() else maxX()
                    updateLayout()
                }
                dragging = false
            }
        }
        return true
    }

    private fun startTouch(event: MotionEvent) {
        downRawX = event.rawX
        downRawY = event.rawY
        downX = windowLayoutParams.x
        downY = windowLayoutParams.y
        dragging = false
        if (autoTouchScale) {
            scaleX = 0.9f
            scaleY = 0.9f
        }
    }

    private fun minX() = leftMargin + safeInsetRect.left - overMargin
    private fun maxX() = displayMetrics.widthPixels - width - rightMargin - navigationBarRightMargin -
            safeInsetRect.right + overMargin

    private fun minY() = topMargin - overMargin
    private fun maxY() = displayMetrics.heightPixels - height - bottomMargin + overMargin

    @Suppress("DEPRECATION")
    private fun refreshMetrics() {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(name: String): Int {
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }
}
