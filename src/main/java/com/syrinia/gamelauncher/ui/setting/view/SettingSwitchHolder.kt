/*
 * Epoxy model for a setting row with a switch, sending both switch toggles and row taps through
 * one listener. bind sets the name and the switch state, then attaches the handlers. A toggle
 * sends a copy of the item with the new switchState, while a row tap sends the item as it was
 * bound.
 */
package com.syrinia.gamelauncher.ui.setting.view

import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.setting.SettingItem
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_holder_switch_setting)
abstract class SettingSwitchHolder : EpoxyModelWithHolder<SettingSwitchHolder.ViewHolder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: (SettingItem) -> Unit
    @EpoxyAttribute lateinit var settingItem: SettingItem

    override fun bind(holder: ViewHolder) {
        holder.settingName.text = settingItem.name
        // The listener is detached before isChecked is set. Otherwise restoring the bound state on
        // a recycled view would fire onCheckedChanged and report a change the user never made.
        holder.switchBtn.setOnCheckedChangeListener(null)
        holder.switchBtn.isChecked = settingItem.switchState
        holder.switchBtn.setOnCheckedChangeListener(this::onCheckedChanged)
        holder.containerView.setOnClickListener { view ->
            onContainerClick(holder, view)
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    private fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The model's own settingItem stays unchanged. Only the copy passed to the listener
        // carries the new state, until a new model with the updated item is bound.
        listener.invoke(settingItem.copy(switchState = isChecked))
    }

    private fun onContainerClick(holder: ViewHolder, view: View) {
        Timber.d("containerView click ${holder.switchBtn.isChecked}")
        listener.invoke(settingItem)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView: View by bind(R.id.containerView)
        val settingName: TextView by bind(R.id.settingName)
        val switchBtn: Switch by bind(R.id.switchBtn)
    }
}
