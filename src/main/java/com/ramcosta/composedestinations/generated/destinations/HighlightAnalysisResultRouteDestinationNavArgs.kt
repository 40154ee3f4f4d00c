/*
 * Holds the entity id for the analysis result screen, defaulting to 0.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class HighlightAnalysisResultRouteDestinationNavArgs(
  public val entityId: Long = 0L,
)
