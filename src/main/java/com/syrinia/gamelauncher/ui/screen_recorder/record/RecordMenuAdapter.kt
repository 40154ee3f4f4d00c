/*
 * Lists the menu actions for a recording as rows of string resources and reports the tapped row's
 * resource id to the listener, so the caller tells actions apart by resource id.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.gamelauncher.R

class RecordMenuAdapter(private val listener: (resId: Int) -> Unit) :
    RecyclerView.Adapter<RecordMenuAdapter.RecordMenuViewHolder>() {

    /**
     * Row order follows this list, share then delete; replacing it needs an adapter notify call to
     * show the new rows.
     */
    var menuList = listOf(R.string.string_share, R.string.string_delete)

    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: RecordMenuViewHolder, position: Int) {
        holder.bind(menuList[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordMenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_record_menu_item, parent, false)
        return RecordMenuViewHolder(view)
    }

    class RecordMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(title: Int, listener: (resId: Int) -> Unit) {
            // A new click listener is set on every bind, replacing the one left by the previous
            // item, so a recycled holder reports its current title.
            itemView.findViewById<FrameLayout>(R.id.menuContainer)!!.setOnClickListener {
                listener.invoke(title)
            }

            itemView.findViewById<TextView>(R.id.title)!!.setText(title)
        }
    }
}
