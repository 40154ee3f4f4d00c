package com.syrinia.gamelauncher.ui.reels.publish

// Default per-item lambda: no value for any item
internal object NullItemKeyB : kotlin.jvm.functions.Function1<Any?, Nothing?> {
    /**
     * Same as NullItemKeyA: the argument is never read; result is null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
