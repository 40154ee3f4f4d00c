package app.callbacks5

import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightSegmentVerifyRequest
import com.syrinia.core_repo.api.response.VerifySegmentResponse

/**
 * Asks the highlight API to verify the span between the frames at startUri and endUri.
 */
internal class VerifySegmentAction(
    val highlightApi: HighlightApi,
    val submitGameId: String,
    val startUri: String,
    val endUri: String,
    val cutId: Long
) : suspend () -> VerifySegmentResponse {
    override suspend fun invoke(): VerifySegmentResponse {
        // Start and end go in that order, with the cut id alongside.
        val request = HighlightSegmentVerifyRequest(
            listOf(this.startUri, this.endUri),
            this.cutId
        )
        return this.highlightApi.verifySegment(this.submitGameId, request)
    }
}
