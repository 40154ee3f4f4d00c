/*
 * Epoxy model for one setting row that shows the item's name and its selected value and reports
 * taps on the whole row. Epoxy generates SettingHolder_ from the annotations. bind fills the
 * ViewHolder's views and attaches the click handler. unbind removes that handler, so a recycled
 * view cannot call back into a model it no longer shows.
 */
package com.syrinia.gamelauncher.ui.setting.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.setting.SettingItem

@EpoxyModelClass(layout = R.layout.view_holder_setting)
abstract class SettingHolder : EpoxyModelWithHolder<SettingHolder.ViewHolder>() {
    /**
     * DoNotHash leaves the lambda out of Epoxy's diffing, so passing a fresh lambda instance does
     * not by itself make the row count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: (SettingItem) -> Unit
    @EpoxyAttribute lateinit var settingItem: SettingItem

    override fun bind(holder: ViewHolder) {
        holder.settingName.text = settingItem.name
        holder.selectSetting.text = settingItem.selectName
        holder.containerView.setOnClickListener(this::onContainerClick)
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    private fun onContainerClick(view: View) {
        // Sends the item exactly as it was bound. The receiver decides what to do with the
        // selection.
        listener.invoke(settingItem)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView: View by bind(R.id.containerView)
        val settingName: TextView by bind(R.id.settingName)
        val selectSetting: TextView by bind(R.id.selectSetting)
    }
}
