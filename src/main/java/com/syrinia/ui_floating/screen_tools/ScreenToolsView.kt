/*
 * Runs a floating screen-tools overlay that switches between a tools panel (record, screenshot,
 * close) and a recorder panel, and passes each button press to an OXOHelperClickListener as a
 * ScreenToolAction. Recording time is taken from SystemClock.uptimeMillis. startTime marks the
 * start, and pauseStartTime and pausedDuration remove paused spans. A main-looper Handler reruns
 * timerRunnable every 500 ms to refresh the label. switchState alone sets state and panel
 * visibility, and the is* checks read that state. A 6-second countdown dims the root view, and
 * touches restore it.
 */
package com.syrinia.ui_floating.screen_tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout

import com.syrinia.core.extension.alphaAnimation
import com.syrinia.core.extension.fadeInVisible
import com.syrinia.core.extension.toDigitTimeFormat
import com.syrinia.ui_floating.databinding.OverlayRecordToolsBinding

import kotlin.math.hypot

@SuppressLint("ClickableViewAccessibility")
class ScreenToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = OverlayRecordToolsBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OXOHelperClickListener? = null

    /**
     * Only onFinish does work, after six idle seconds; the one-second ticks are ignored. Each
     * touch gesture restarts it from onInterceptTouchEvent.
     */
    private val alphaAnimationTimer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            alphaAnimation(rootView, 0.5f)
        }
    }

    init {
        // Starting sets startTime and creates a new main-looper Handler before posting the
        // runnable, so the label updates on the next loop pass; stopRecording clears this handler.
        binding.startRecord.setOnClickListener {
            listener?.onOxoHelperClickListener(ScreenToolAction.StartRecord)
            startTime = SystemClock.uptimeMillis()
            timerHandler = Handler(Looper.getMainLooper())
            timerHandler?.post(timerRunnable)
            switchState(ScreenToolState.Recording, true)
        }

        binding.screenshot.setOnClickListener {
            listener?.onOxoHelperClickListener(ScreenToolAction.Screenshot)
        }

        binding.close.setOnClickListener {
            listener?.onOxoHelperClickListener(ScreenToolAction.Close)
        }

        // Below API 24 the pause/resume control is hidden, so recording there can only be started
        // and stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.startAndPause.setOnClickListener {
                // Both recording states count as running, so a tap pauses; any other state
                // resumes.
                if (isRecording() || isRecordingExpanding()) {
                    switchState(ScreenToolState.Pause, true)
                    listener?.onOxoHelperClickListener(ScreenToolAction.Pause)
                    // pauseStartTime marks when this pause began, and removing the callback
                    // freezes the label on the last time shown.
                    pauseStartTime = SystemClock.uptimeMillis()
                    timerHandler?.removeCallbacks(timerRunnable)
                } else {
                    switchState(ScreenToolState.Recording, true)
                    listener?.onOxoHelperClickListener(ScreenToolAction.Resume)
                    // The finished pause is added to pausedDuration so getElapsedTimeMillis leaves
                    // it out; e.g. pausing at 5000 and resuming at 7000 adds 2000.
                    pausedDuration += SystemClock.uptimeMillis() - pauseStartTime
                    timerHandler?.post(timerRunnable)
                }
            }
        } else {
            binding.startAndPause.visibility = View.GONE
        }

        binding.stop.setOnClickListener {
            stopRecording()
        }

        // Tapping the ball toggles between RecordingExpanding, with the controller panel shown,
        // and Recording with it hidden.
        binding.recordingBall.setOnClickListener {
            if (isRecordingExpanding()) {
                switchState(ScreenToolState.Recording, false)
            } else {
                switchState(ScreenToolState.RecordingExpanding, true)
            }
        }

        binding.stateAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The animation view hides itself after playing, so showSuccess must make it visible
            // again each time.
            override fun onAnimationEnd(animation: Animator) {
                binding.stateAnimationView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        fadeInVisible(binding.toolsPanel)
        alphaAnimationTimer.start()
    }

    /**
     * Set only by the start-record click and cleared by stopRecording; while it is null, the ?.
     * calls skip posting and removal.
     */
    var timerHandler: Handler? = null
    private var startTime: Long = 0
    private var pauseStartTime: Long = 0
    private var pausedDuration: Long = 0
    private var state: ScreenToolState = ScreenToolState.Normal

    /**
     * Reposts itself every 500 ms in every state until its callbacks are removed, but writes the
     * label only in the two recording states.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (isRecording() || isRecordingExpanding()) {
                binding.recordingTime.text = getElapsedTimeMillis().toDigitTimeFormat()
            }
            timerHandler?.postDelayed(this, 500)
        }
    }

    /**
     * Time since start minus all closed pauses; e.g. start 1000, pauses totalling 3000 and now
     * 9000 give 5000 ms.
     */
    private fun getElapsedTimeMillis(): Long {
        val currentTime = SystemClock.uptimeMillis()
        return currentTime - startTime - pausedDuration
    }

    fun setListener(listener: OXOHelperClickListener) {
        this.listener = listener
    }

    fun stopRecording() {
        if (isPause() && isRecording() && isRecordingExpanding()) {
            return
        }
        // A pause still open at stop is closed here so listener.stop gets a time without it; e.g.
        // start 1000, pause 5000 and stop 8000 report 4000.
        if (isPause()) {
            pausedDuration += SystemClock.uptimeMillis() - pauseStartTime
        }
        switchState(ScreenToolState.Stop, false)
        // The listener receives the elapsed time before the fields below are reset to zero.
        listener?.stop(getElapsedTimeMillis())
        timerHandler?.removeCallbacks(timerRunnable)
        timerHandler = null
        startTime = 0
        pauseStartTime = 0
        pausedDuration = 0
    }

    /**
     * setControllerPanelVisible only affects Recording; Pause and RecordingExpanding always show
     * the controller panel, and Stop ignores the flag.
     */
    fun switchState(newState: ScreenToolState, setControllerPanelVisible: Boolean) {
        // A state not listed here, such as Normal, changes neither state nor any view.
        when(newState) {
            ScreenToolState.Stop -> {
                state = ScreenToolState.Stop
                binding.toolsPanel.visibility = View.VISIBLE
                binding.recorderPanel.visibility = View.GONE
            }
            ScreenToolState.Pause -> {
                state = ScreenToolState.Pause
                binding.toolsPanel.visibility = View.GONE
                binding.recorderPanel.visibility = View.VISIBLE
                binding.startAndPause.visibility = View.VISIBLE
                binding.stop.visibility = View.VISIBLE
                binding.recordingBall.visibility = View.VISIBLE
                binding.recordingBallSpec.visibility = View.VISIBLE
                binding.controllerPanel.visibility = View.VISIBLE
            }
            ScreenToolState.Recording -> {
                state = ScreenToolState.Recording
                binding.toolsPanel.visibility = View.GONE
                binding.recorderPanel.visibility = View.VISIBLE
                binding.startAndPause.visibility = View.VISIBLE
                binding.stop.visibility = View.VISIBLE
                binding.recordingBall.visibility = View.VISIBLE
                binding.recordingBallSpec.visibility = View.VISIBLE
                binding.controllerPanel.visibility = if (setControllerPanelVisible) View.VISIBLE else View.GONE
            }
            ScreenToolState.RecordingExpanding -> {
                state = ScreenToolState.RecordingExpanding
                binding.toolsPanel.visibility = View.GONE
                binding.recorderPanel.visibility = View.VISIBLE
                binding.startAndPause.visibility = View.VISIBLE
                binding.stop.visibility = View.VISIBLE
                binding.recordingBall.visibility = View.VISIBLE
                binding.recordingBallSpec.visibility = View.VISIBLE
                binding.controllerPanel.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    fun isPause() = state == ScreenToolState.Pause

    fun isRecording() = state == ScreenToolState.Recording

    fun isRecordingExpanding() = state == ScreenToolState.RecordingExpanding

    /**
     * Stops further label updates once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerHandler?.removeCallbacks(timerRunnable)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press brings the root view back to full opacity, and move or up restart the
                // dimming countdown.
                alphaAnimation(rootView, 1.0f)
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> {
                alphaAnimationTimer.cancel()
                alphaAnimationTimer.start()
            }
        }
        // Returning false never takes the gesture, so child buttons still receive their clicks.
        return false
    }

    fun showSuccess() {
        binding.stateAnimationView.visibility = View.VISIBLE
        binding.stateAnimationView.playAnimation()
    }

    fun showTips(tipsMsg: String) {
        binding.stateTips.visibility = View.VISIBLE
        binding.tips.text = tipsMsg
        // The circle is centred on stateTips; e.g. a 200x100 view gives centre (100, 50) and
        // radius about 111.8, which reaches the corners. Before layout both sizes are 0, and so is
        // the radius.
        val cx: Int = (binding.stateTips.width / 2)
        val cy: Int = (binding.stateTips.height / 2).toInt()
        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        // A start radius of finalRadius and an end radius of 0 make a shrinking circle that hides
        // the tip after a 600 ms delay.
        val anim = ViewAnimationUtils.createCircularReveal(
            binding.stateTips,
            cx,
            cy,
            finalRadius,
            0f)
        anim.startDelay = 600

        // make the view invisible when the animation is done
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.stateTips.visibility = INVISIBLE
            }
        })

        anim.start()
    }

    companion object {
        private const val defaultValue: Int = 0
    }
}
