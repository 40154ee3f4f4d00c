/*
 * Binds getFPSMode and its arguments into a suspend () -> Boolean that can be passed along and run
 * later.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

class FpsModeLambda(
    private val handler: FPSCutPreHandler,
    val entityId: Long, val gameId: String?, val onProgressUpdate: ((Double) -> Unit)?
) : suspend () -> Boolean {
    override suspend operator fun invoke() =
        handler.getFPSMode(entityId, gameId, onProgressUpdate)
}
