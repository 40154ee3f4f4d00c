/*
 * Reports the fixed success highlight state for a user through the service's highlightApi, with no
 * entity-specific details.
 */
package app.highlight

import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService

suspend fun postSuccessState(region: HighlightSegmentationService, userId: Long) =
    region.highlightApi.postHighlightState(userId, HighlightStateRequest.SUCCESS)
