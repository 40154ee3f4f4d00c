/*
 * Turns the AI cut banner off through the view model's app config.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

class BannerDismisser(
    private val model: AICutListViewModel,
) {
    fun dismissBanner() {
        model.appConfig.disableAICutBanner()
    }
}
