/*
 * Builds one TipContainerHolder_ model per Tip and forwards each holder's click to clickListener,
 * which the dialog sets.
 */
package com.syrinia.gamelauncher.ui.dialog.tip

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.core.extension.md5
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.ui.dialog.tip.view.TipContainerHolder_
import javax.inject.Inject

class TipsController @Inject constructor() : TypedEpoxyController<List<Tip>>() {
    var clickListener: ((Tip) -> Unit)? = null

    init {
        // Models with repeated ids are dropped. Because the id is the md5 of the title, tips that
        // share a title appear only once.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: List<Tip>) {
        data.forEach {
            TipContainerHolder_().apply {
                id(it.title.md5())
                tip(it)
                clickListener { model ->
                    this@TipsController.clickListener?.invoke(model)
                }
            }.addTo(this)
        }
    }
}
