/*
 * Floating boost ball: a FrameLayout holding a memory label, a circular progress ring and a Lottie
 * animation, with clicks handled by BoostClickListener. updateMemory shows the memory percentage
 * unless lastMemory holds a pending value, which BoostBallAnimatorListener uses and resets when
 * the boost animation ends. updateBoostState recolours the ring, and setBoostVisible switches
 * visibility and click handling together.
 */
package com.syrinia.ui_floating.boost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import listeners.BoostClickListener
import com.airbnb.lottie.LottieAnimationView
import com.syrinia.ui_floating.R
import com.vaibhavlakhera.circularprogressview.CircularProgressView

class BoostBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var memory: TextView
    lateinit var progress: CircularProgressView
    lateinit var boostAnim: LottieAnimationView
    /**
     * A non-zero value is pending for the end of the boost animation, and while it is set
     * updateMemory ignores new readings.
     */
    var lastMemory: Int = DEFAULT_VALUE
    var boosting: Boolean = false

    internal var listener: Listener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Passing this as the root attaches the layout to this view, and each lookup throws if its
        // id is missing.
        View.inflate(context, R.layout.overlay_floating_booster, this).apply {
            memory = findViewById<TextView>(R.id.ramInfo)!!
            progress = findViewById<CircularProgressView>(R.id.ramProgress)!!
            boostAnim = findViewById<LottieAnimationView>(R.id.boostAnim)!!
        }

        setOnClickListener(BoostClickListener(this))
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setBoostVisible(visible: Boolean) {
        if (visible) {
            setOnClickListener(BoostClickListener(this))
            rootView.visibility = View.VISIBLE
            this@BoostBallView.visibility = View.VISIBLE
        } else {
            // The hidden state also drops click handling and hides the window's root view, not
            // only this ball.
            setOnClickListener(null)
            rootView.visibility = View.GONE
            this@BoostBallView.visibility = View.GONE
        }
    }

    fun updateBoostState(boostingState: Boolean) {
        if (!boostingState) {
            boosting = boostingState
            progress.setProgressColorRes(R.color.oColor)
        }else{
            progress.setProgressColorRes(R.color.xColor)
        }
    }

    /**
     * Example: with lastMemory 0 and memoryRatio 42, the label reads 42% and the ring animates to
     * 42.
     */
    fun updateMemory(memoryRatio: Int) {
        if (lastMemory != DEFAULT_VALUE) {
            return
        }
        memory.text = "$memoryRatio%"
        progress.setProgress(memoryRatio, true)
    }

    interface Listener{
        fun onBoostClick()
    }
}
