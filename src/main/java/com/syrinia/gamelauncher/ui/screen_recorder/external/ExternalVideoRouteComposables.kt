/*
 * Exposes the route's five slot lambdas through one object. Each property holds the same top-level
 * lambda instance for every caller.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

object ExternalVideoRouteComposables {
    val closeIconLambda = ExternalVideoRouteCloseIconLambda
    val startAiCutLambda = ExternalVideoRouteStartAiCutLambda
    val refreshHeaderLambda = ExternalVideoRouteRefreshHeaderLambda
    val todayLabelLambda = ExternalVideoRouteTodayLabelLambda
    val loadingIndicatorLambda = ExternalVideoRouteLoadingIndicatorLambda
}
