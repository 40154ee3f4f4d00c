/*
 * Three-string callback that does nothing, as a single shared instance.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

object NoOpStringTripleConsumer : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
        // no op
    }
}
