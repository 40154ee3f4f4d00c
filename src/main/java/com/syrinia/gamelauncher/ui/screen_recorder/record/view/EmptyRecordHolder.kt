/*
 * Epoxy model that inflates view_holder_empty_record as a static row: bind adds nothing to the
 * base binding, and its holder declares no views.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.view

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R

@EpoxyModelClass(layout = R.layout.view_holder_empty_record)
abstract class EmptyRecordHolder : EpoxyModelWithHolder<EmptyRecordHolder.ViewHolder>() {

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

    }

    class ViewHolder : KotlinEpoxyHolder()

}
