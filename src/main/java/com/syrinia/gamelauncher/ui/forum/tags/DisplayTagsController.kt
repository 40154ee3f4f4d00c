/*
 * Builds one `DisplayTagHolder` row per `GameTag` and sends row clicks on to `tagClick`.
 */
package com.syrinia.gamelauncher.ui.forum.tags

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag

class DisplayTagsController(private val tagClick: ((GameTag, selected: Boolean) -> Unit)) :
    TypedEpoxyController<List<GameTag>>() {
    override fun buildModels(data: List<GameTag>?) {
        // Null data builds no models, so the list shows as empty.
        data ?: return

        data.forEach { displayTag ->
            DisplayTagHolder_().apply {
                // `pkgName` is the row id that Epoxy uses for diffing, so each tag in a list needs
                // its own.
                id(displayTag.pkgName)
                gameTag(displayTag)
                listener { gameTag, selected -> tagClick(gameTag, selected) }
            }.addTo(this)
        }
    }
}
