/*
 * Shows the floating screen-tools controller, which has a tools panel (record, screenshot, close)
 * and a recorder panel (time, pause/resume, stop). Taps go to the optional
 * RecordControllerListener, while updateState keeps currentState and picks which panel is visible.
 * reset restores the idle panels and a zero time without changing currentState. showTips shrinks a
 * message away with a circular reveal, and showSuccess plays an animation whose end asks the
 * listener to hide.
 */
package com.syrinia.ui_floating.screen_tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.math.hypot

import com.syrinia.core.extension.fadeInVisible
import com.syrinia.core.extension.toDigitTimeFormat
import com.syrinia.ui_floating.R
import com.syrinia.ui_floating.databinding.OverlayRecordToolsBinding

class ScreenToolsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val defaultValue = 0
    }

    var listener: RecordControllerListener? = null

    /**
     * Public and settable; within this class only updateState assigns it, and the pause button
     * reads it.
     */
    var currentState: ScreenToolState = ScreenToolState.Normal

    private val controllerBinding = OverlayRecordToolsBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    init {
        with(controllerBinding) {
            // An empty listener still makes the container clickable, so taps on its background are
            // consumed here instead of reaching views behind it.
            container.setOnClickListener { }
            startRecord.setOnClickListener {
                // currentState is not changed here and the error callback is empty. reset shows
                // the tools panel again, so the recorder panel appears only once updateState moves
                // to Recording or Pause.
                listener?.startRecording(onError = {

                })
                reset()
            }
            screenshot.setOnClickListener {
                listener?.takeScreenshot()
            }
            close.setOnClickListener {
                listener?.closeTools()
            }
            startAndPause.run {
                // Below API level N the pause/resume button is hidden and gets no listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setOnClickListener {
                        // The state changes before the listener is told, and in Normal or Stop the
                        // tap is ignored.
                        when (currentState) {
                            ScreenToolState.Normal -> return@setOnClickListener
                            ScreenToolState.Recording -> {
                                updateState(ScreenToolState.Pause)
                                listener?.pause()
                            }

                            ScreenToolState.Pause -> {
                                updateState(ScreenToolState.Recording)
                                listener?.resume()
                            }

                            ScreenToolState.Stop -> return@setOnClickListener
                        }
                    }
                } else {
                    this@run.isVisible = false
                }
            }
            stop.setOnClickListener {
                // updateState(Stop) also calls reset, so the tools panel is back before the
                // listener hears of the stop.
                updateState(ScreenToolState.Stop)
                listener?.stop()
            }

            recordingBall.setOnClickListener {
                updateState(ScreenToolState.Normal)
            }

            stateAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Each finished success animation asks the listener to hide the tools, then hides
                // this view until showSuccess shows it again.
                override fun onAnimationEnd(animation: Animator) {
                    listener?.hide()
                    stateAnimationView.isVisible = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            toolsPanel.fadeInVisible()
        }
    }

    val isPause: Boolean get() = currentState == ScreenToolState.Pause

    val isRecording: Boolean get() = currentState == ScreenToolState.Recording

    fun updateTimer(timeMillis: Long) {
        controllerBinding.recordingTime.text = timeMillis.toDigitTimeFormat()
    }

    fun setCoordinate(x: Float, y: Float) {
        with(controllerBinding) {
            container.x = x
            container.y = y
        }
    }

    fun updateState(state: ScreenToolState) {
        with(controllerBinding) {
            // Stop resets the panels and returns early. Pause and Recording both set currentState
            // and show the recorder panel instead of the tools panel, while Normal matches neither
            // branch and changes nothing.
            val isSwitchRecording = when (state) {
                ScreenToolState.Stop -> {
                    currentState = ScreenToolState.Stop
                    reset()
                    return
                }

                else -> {
                    state == ScreenToolState.Pause
                }
            }

            if (isSwitchRecording) {
                currentState = ScreenToolState.Pause
                toolsPanel.isVisible = false
                recorderPanel.isVisible = true
            } else {
                if (state == ScreenToolState.Recording) {
                    currentState = ScreenToolState.Recording
                    toolsPanel.isVisible = false
                    recorderPanel.isVisible = true
                }
            }
        }

    }

    fun reset() {
        with(controllerBinding) {
            startAndPause.setImageResource(R.drawable.ic_action_pause)
            toolsPanel.isVisible = true
            recorderPanel.isVisible = false
            recordingTime.text = 0L.toDigitTimeFormat()
        }
    }

    fun showTips(tipsMsg: String) {
        with(controllerBinding) {
            stateTips.isVisible = true
            tips.text = tipsMsg
        }

        // Example: a 200 by 100 px tip gives a center of (100, 50) and a radius of about 111.8,
        // the center-to-corner distance, so the circle starts by covering the whole view and
        // shrinks to 0. Before layout the size, and so the radius, is 0.
        val cx: Int = controllerBinding.stateTips.width / 2
        val cy: Int = controllerBinding.stateTips.height / 2
        val finalRadius: Float = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                controllerBinding.stateTips,
                cx,
                cy,
                finalRadius,
                0F
            )


        // The message stays fully shown for 600 ms before it shrinks, and at the end it is made
        // invisible, which keeps its layout space.
        anim.startDelay = 600
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                controllerBinding.stateTips.isInvisible = true
            }
        })
        anim.start()
    }

    fun showSuccess() {
        with(controllerBinding) {
            stateAnimationView.isVisible = true
            stateAnimationView.playAnimation()
        }
    }

}
