/*
 * Shows a list of strings as radio-button rows where at most one row is checked, tracked by
 * selectedIndex. The dialog fills it through addList. Each bind wires the row's click to
 * selectItem. That stores the new index, reports the title and position to the listener, then
 * rebinds every row so only the new one stays checked.
 */
package com.syrinia.gamelauncher.ui.dialog.single_select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.gamelauncher.R
import com.google.android.material.radiobutton.MaterialRadioButton

class SingleSelectAdapter(private val listener: ((String, Int) -> Unit)) : RecyclerView.Adapter<SingleSelectAdapter.SingleSelectViewHolder>() {
    private val list: MutableList<String> = mutableListOf()
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends to any items already held instead of replacing them. defaultSelected is stored as
     * given, so a value like -1 leaves every row unchecked.
     */
    fun addList(list: List<String>, defaultSelected: Int = 0) {
        this.list.addAll(list)
        this.selectedIndex = defaultSelected
        notifyDataSetChanged()
    }

    var selectedIndex = 0
    override fun onBindViewHolder(holder: SingleSelectViewHolder, position: Int) {
        holder.bind(list[position], position, position == selectedIndex, this, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_single_select, parent, false)
        return SingleSelectViewHolder(view)
    }


    class SingleSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun selectItem(
            adapter: SingleSelectAdapter,
            position: Int,
            listener: (String, Int) -> Unit,
            title: String,
            view: View
        ) {
            adapter.selectedIndex = position
            listener.invoke(title, position)
            // The full refresh is what unchecks the previously selected row, because each row's
            // checked state comes only from position == selectedIndex at bind time.
            adapter.notifyDataSetChanged()
        }

        fun bind(title: String, position: Int, selected: Boolean, adapter: SingleSelectAdapter, listener: (String, Int) -> Unit) {

            itemView.findViewById<MaterialRadioButton>(R.id.rbItem)!!.setOnClickListener { view -> selectItem(adapter, position, listener, title, view) }
            itemView.findViewById<MaterialRadioButton>(R.id.rbItem)!!.isChecked = selected
            itemView.findViewById<MaterialRadioButton>(R.id.rbItem)!!.text = title
        }
    }

}
