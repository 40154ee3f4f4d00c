/*
 * Feeds a RecyclerView with one indicator card per history period, seeded with zero usage for
 * today, yesterday and this week. Cards are stored under each period's sort value, and
 * onBindViewHolder looks them up by adapter position, so those values double as positions.
 * updateUsageData replaces a card's usage total and then redraws every card. Each card hides its
 * prev arrow at the first position and its next arrow at the last.
 */
package com.syrinia.gamelauncher.ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.history.HistoryIndicatorData
import com.syrinia.gamelauncher.utils.TimeUtils
import com.syrinia.gamelauncher.utils.TimestampSort
import com.syrinia.widget.FontTextView

class HistoryIndicatorAdapter():
    RecyclerView.Adapter<HistoryIndicatorAdapter.ViewHolder>() {
    /**
     * A card is bound only when its period's sort value equals an adapter position from 0 to size
     * minus 1; for any other position the lookup finds nothing and the holder keeps its old
     * content.
     */
    private val dataByIndex = mutableMapOf<Int, HistoryIndicatorData>(
        TimestampSort.TODAY.sort to HistoryIndicatorData(
            index = TimestampSort.TODAY.sort,
            date = TimestampSort.TODAY.name,
            totalUsage = 0
        ),
        TimestampSort.YESTERDAY.sort to HistoryIndicatorData(
            index = TimestampSort.YESTERDAY.sort,
            date = TimestampSort.YESTERDAY.name,
            totalUsage = 0
        ),
        TimestampSort.THIS_WEEK.sort to HistoryIndicatorData(
            index = TimestampSort.THIS_WEEK.sort,
            date = TimestampSort.THIS_WEEK.name,
            totalUsage = 0
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_history_indicator, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataByIndex[position]?.let {holder.bind(it, position)}
    }

    override fun getItemCount(): Int {
        return dataByIndex.size
    }

    fun updateUsageData(indicatorData: HistoryIndicatorData) {
        val index = indicatorData.index
        // Only totalUsage is taken from the incoming data and the stored date label is kept; an
        // index that was not seeded here is ignored by the early return.
        val newData= dataByIndex[indicatorData.index]?.copy(totalUsage = indicatorData.totalUsage) ?: return
        dataByIndex[index] = newData
        // Redraws every card, because the code reports no changed position.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView) {
        private val dateView = itemView.findViewById<FontTextView>(R.id.date)!!
        private val totalUsageView = itemView.findViewById<FontTextView>(R.id.totalUsageTime)!!
        private val prevButton = itemView.findViewById<ImageView>(R.id.prev)!!
        private val nextButton = itemView.findViewById<ImageView>(R.id.next)!!
        fun bind(historyIndicatorData: HistoryIndicatorData, position: Int) {
            // With the three seeded entries, position 0 shows only next, position 2 shows only
            // prev, and position 1 shows both arrows.
            if (position == 0) { // first
                prevButton.visibility = View.GONE
                nextButton.visibility = View.VISIBLE
            } else if(position == dataByIndex.size - 1) { // last
                prevButton.visibility = View.VISIBLE
                nextButton.visibility = View.GONE
            } else {
                prevButton.visibility = View.VISIBLE
                nextButton.visibility = View.VISIBLE
            }
            dateView.text = historyIndicatorData.date
            totalUsageView.text = TimeUtils.formatMilliSeconds(historyIndicatorData.totalUsage)
        }
    }
}
