/*
 * Vertical list of booster state rows that appear one at a time with animated layout changes.
 * showBoosterItemList builds one row per state up front, then launches a main-thread coroutine
 * that first adds a fixed background-recording row and then adds each new row 600 ms apart. All
 * these coroutines run under one shared Job that is cancelled when the view is detached, which
 * stops any rows still waiting to be added.
 */
package com.syrinia.gamelauncher.utils.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.launch.BoosterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BoosterStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CoroutineScope {

    private val job = Job()

    private val boosterStateList = ArrayList<BoosterStateItemView>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
        setBackgroundResource(R.color.colorPrimary)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the shared job interrupts any pending delay, so no more rows are added to a
        // detached view.
        job.cancel()
    }

    fun showBoosterItemList(list: List<BoosterState>) {

        for (state in list) {
            val boosterStateItemView = BoosterStateItemView(context)
            boosterStateItemView.findViewById<ImageView>(R.id.stateIcon)!!.setImageResource(state.icon)
            boosterStateItemView.findViewById<TextView>(R.id.stateName)!!.text = state.name
            with(boosterStateItemView.findViewById<TextView>(R.id.state)!!) {
                text = state.state
                setTextColor(Color.parseColor(state.stateColor))
            }
            boosterStateList.add(boosterStateItemView)
        }
        // boosterStateList keeps every row built so far, so takeLast picks only the rows created
        // by this call; for example, a second call with 3 states takes the last 3 entries.
        val newItems = boosterStateList.takeLast(list.size)

        launch {

            val boosterStateItemView = BoosterStateItemView(context)
            boosterStateItemView.findViewById<ImageView>(R.id.stateIcon)!!.setImageResource(R.drawable.ic_game)
            boosterStateItemView.findViewById<TextView>(R.id.stateName)!!.text =
                boosterStateItemView.context.getString(R.string.record_data_in_background_service)
            // The fixed row hides its state text, so only its icon and name show.
            with(boosterStateItemView.findViewById<View>(R.id.state)!!) {
                visibility = View.GONE
            }
            addView(boosterStateItemView)
            for (itemView in newItems) {
                delay(600)
                addView(itemView)
            }
        }
    }
}
