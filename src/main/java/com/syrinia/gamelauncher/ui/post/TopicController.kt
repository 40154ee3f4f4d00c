/*
 * Builds one TopicHolder row per App, keyed by package name, and forwards a tapped row's App to
 * Callback.onTopicSelected.
 */
package com.syrinia.gamelauncher.ui.post

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.core_repo.app.entity.App

class TopicController(private val callback: Callback) : TypedEpoxyController<List<App>>() {

    override fun buildModels(data: List<App>) {
        data.forEach {
            TopicHolder_().id(it.pkgName).app(it).clickListener { app ->
                callback.onTopicSelected(app)
            }.addTo(this)
        }
    }

    interface Callback {
        fun onTopicSelected(app: App)
    }
}
