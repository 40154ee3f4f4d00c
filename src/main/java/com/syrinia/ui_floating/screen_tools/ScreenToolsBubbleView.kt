/*
 * Draws the collapsed floating bubble for the screen tools, which shows either an idle bubble or a
 * recording bubble with elapsed time, chosen from ScreenToolState. A six-second countdown starts
 * at construction and restarts after each touch move or lift. When it runs out, it calls
 * alphaAnimation(0.5F) on the root view, and a touch down calls alphaAnimation(1F).
 */
package com.syrinia.ui_floating.screen_tools

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.syrinia.core.extension.alphaAnimation
import com.syrinia.core.extension.toDigitTimeFormat
import com.syrinia.ui_floating.databinding.OverlayRecordToolsBubbleBinding

class ScreenToolsBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val bubbleBinding = OverlayRecordToolsBubbleBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    private val alphaTimer: CountDownTimer

    init {
        // Fades the bubble to half opacity after a period without touches
        alphaTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // rootView is the topmost view of the attached hierarchy, not necessarily this
                // bubble.
                rootView.alphaAnimation(0.5F)
            }
        }
        alphaTimer.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled on detach so that a pending onFinish cannot animate a view that has been
        // removed.
        alphaTimer.cancel()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                rootView.alphaAnimation(1F)
            }

            // ACTION_DOWN does not restart the countdown, so a running timer keeps going during a
            // press until a move or lift restarts it.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                alphaTimer.cancel()
                alphaTimer.start()
            }
        }

        return super.onTouchEvent(event)
    }

    fun updateTimer(timeMillis: Long) {
        bubbleBinding.recordingTime.text = timeMillis.toDigitTimeFormat()
    }

    fun updateState(state: ScreenToolState) {
        when (state) {
            ScreenToolState.Normal,
            ScreenToolState.Stop,
            -> {
                bubbleBinding.recordingBubble.isVisible = false
                bubbleBinding.idleBubble.isVisible = true
            }

            ScreenToolState.Pause,
            ScreenToolState.Recording,
            -> {
                bubbleBinding.recordingBubble.isVisible = true
                bubbleBinding.idleBubble.isVisible = false
            }
        }

    }

}
