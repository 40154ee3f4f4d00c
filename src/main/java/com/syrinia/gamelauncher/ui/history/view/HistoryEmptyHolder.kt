/*
 * Epoxy model whose layout is fixed and which has no attributes, so the row's whole content comes
 * from the layout.
 */
package com.syrinia.gamelauncher.ui.history.view

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R

@EpoxyModelClass(layout = R.layout.view_holder_empty_history)
abstract class HistoryEmptyHolder : EpoxyModelWithHolder<HistoryEmptyHolder.ViewHolder>() {

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    /**
     * No views are looked up, so the base holder alone is enough.
     */
    class ViewHolder : KotlinEpoxyHolder()
}
