package com.syrinia.gamelauncher.ui.reels.publish

// Default per-item lambda: no value for any item
internal object NullItemKeyA : kotlin.jvm.functions.Function1<Any?, Nothing?> {
    /**
     * Ignores the item, so every input, null included, yields null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
