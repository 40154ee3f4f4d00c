/*
 * Epoxy model for a setting row showing an item's name and selected value. bind fills the text
 * views from settingItem and sends row clicks to listener with that item; unbind removes the click
 * listener before the view is reused.
 */
package com.syrinia.gamelauncher.ui.setting.general.view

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
     * Kept out of the model hash, so a fresh lambda alone does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: ((SettingItem) -> Unit)

    @EpoxyAttribute
    lateinit var settingItem: SettingItem

    override fun bind(holder: ViewHolder) {
        holder.settingName.text = settingItem.name
        holder.selectSetting.text = settingItem.selectName
        holder.containerView.setOnClickListener { listener(settingItem) }
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val settingName by bind<TextView>(R.id.settingName)
        val selectSetting by bind<TextView>(R.id.selectSetting)
    }
}
