package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

/**
 * Default content type for list items: always `null`.
 */
internal object NullContentType : Function1<Any, Any?> {
    /**
     * The item is ignored, so every item reports the same null type.
     */
    override fun invoke(item: Any): Any? = null
}
