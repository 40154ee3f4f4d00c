package com.syrinia.gamelauncher.ui.game_profile.detail

/**
 * `(Number) -> Float` that maps every input to `0f`.
 */
internal object ZeroFloatMapper : (Number) -> Float {
    /**
     * The suppression is needed because value never affects the result.
     */
    @Suppress("UnusedParameter")
    override fun invoke(value: Number): Float = 0f
}
