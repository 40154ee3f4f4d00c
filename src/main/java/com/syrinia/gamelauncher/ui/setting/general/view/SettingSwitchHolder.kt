/*
 * Epoxy model for a setting row with a switch that reflects settingItem's switchState. bind sets
 * the name and check state, then wires the switch so each change calls listener with the bound
 * item, not the new checked value. A tap on the row toggles the switch, which reaches listener
 * through the same callback.
 */
package com.syrinia.gamelauncher.ui.setting.general.view

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.setting.SettingItem

@EpoxyModelClass(layout = R.layout.view_holder_switch_setting)
abstract class SettingSwitchHolder : EpoxyModelWithHolder<SettingSwitchHolder.ViewHolder>() {

    /**
     * Not hashed, so a new lambda alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: ((SettingItem) -> Unit)

    @EpoxyAttribute
    lateinit var settingItem: SettingItem

    override fun bind(holder: ViewHolder) {
        holder.settingName.text = settingItem.name
        // Without this, setting isChecked on a reused view could fire the previous item's
        // listener.
        holder.switchBtn.setOnCheckedChangeListener(null)
        holder.switchBtn.isChecked = settingItem.switchState

        holder.switchBtn.setOnCheckedChangeListener { _, _ ->
            listener(settingItem)
        }

        // A tap on the row flips the switch
        holder.containerView.setOnClickListener {
            holder.switchBtn.toggle()
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val settingName by bind<TextView>(R.id.settingName)
        val switchBtn by bind<Switch>(R.id.switchBtn)
    }
}
