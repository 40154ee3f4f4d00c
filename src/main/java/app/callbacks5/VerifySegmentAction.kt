package app.callbacks5

import com.syrinia.core_repo.api.request.HighlightSegmentVerifyRequest
import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaSegmentValidator

/**
 * Asks the highlight API to verify the span from startSegment to endSegment.
 */
class VerifySegmentAction(
    val validator: MobaSegmentValidator,
    val matchId: String,
    val startSegment: String,
    val endSegment: String,
    val durationMs: Long
) {
    suspend fun invoke(): Any? {
        // Start and end go in that order, with durationMs alongside.
        val request = HighlightSegmentVerifyRequest(
            listOf(this.startSegment, this.endSegment),
            this.durationMs
        )
        return this.validator.highlightApi.verifySegment(this.matchId, request)
    }
}
