package com.syrinia.gamelauncher.ui.game_profile.detail

/**
 * `(String) -> Unit` that ignores its argument.
 */
internal object NoOpStringConsumerTwo : (String) -> Unit {
    /**
     * Same behaviour as NoOpStringConsumer: the input is discarded and nothing happens.
     */
    override fun invoke(value: String) = Unit
}
