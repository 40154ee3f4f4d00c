/*
 * Builds one tag model for each GameTag passed to setData and forwards chip taps to tagClick. Null
 * data builds no models.
 */
package com.syrinia.gamelauncher.ui.forum.chat.tag

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag

class TagController(
    private val tagClick: (GameTag) -> Unit
) : TypedEpoxyController<List<GameTag>>() {

    override fun buildModels(data: List<GameTag>?) {
        data ?: return
        data.forEach {
            tagHolder {
                // pkgName is the Epoxy model id, so diffing matches tags by package name across
                // data updates.
                id(it.pkgName)
                tag(it)
                onClick { model ->
                    tagClick(model)
                }
            }
        }
    }
}
