/*
 * Reports a failed highlight state for a user, sending the entity's stateCause or a fixed fallback
 * text when that cause is null.
 */
package app.highlight

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService

suspend fun postFailState(region: HighlightSegmentationService, userId: Long, entity: AICutEntity) =
    region.highlightApi.postHighlightState(
        userId, HighlightStateRequest.fail(entity.stateCause ?: "segmentation fail")
    )
