package com.syrinia.gamelauncher.ui.game_profile.detail

/**
 * `(String) -> Unit` that ignores its argument.
 */
internal object NoOpStringConsumer : (String) -> Unit {
    /**
     * Every string, the empty one included, is dropped with no side effect.
     */
    override fun invoke(value: String) = Unit
}
