/*
 * Describes the destination that shows HighlightAnalysisResultRoute for an entity id, passed as a
 * query parameter that defaults to 0. invoke writes the id into the query string. Content unpacks
 * the id from navArgs and hands it, with the navigator, to the screen. Both argsFrom overloads
 * rebuild HighlightAnalysisResultRouteDestinationNavArgs.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultRoute
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

@Suppress("RedundantVisibilityModifier")
public object HighlightAnalysisResultRouteDestination : BaseRoute(),
    TypedDestinationSpec<HighlightAnalysisResultRouteDestinationNavArgs> {
  override val baseRoute: String = "highlight_analysis_result_route"

  /**
   * Because entityId is a query parameter, an incoming route may leave it out. Navigation then
   * falls back to the default declared in arguments, so the bare base route resolves to entityId
   * 0.
   */
  override val route: String = "$baseRoute?entityId={entityId}"

  @Composable
  override fun DestinationScope<HighlightAnalysisResultRouteDestinationNavArgs>.Content() {
    // Destructuring takes component1 of the data class, which is entityId.
    val (entityId) = navArgs
    HighlightAnalysisResultRoute(
        entityId,
        destinationsNavigator
    )
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("entityId") {
          defaultValue = 0L
          type = longNavType
        },
    )

  override operator fun invoke(navArgs: HighlightAnalysisResultRouteDestinationNavArgs): Direction =
      invoke(
      entityId = navArgs.entityId
  )

  /**
   * Calling invoke() with no id still writes ?entityId= followed by the serialized 0 into the
   * route.
   */
  public operator fun invoke(entityId: Long = 0L): Direction =
      Direction(baseRoute + "?entityId=" + longNavType.serializeValue(entityId))

  /**
   * This reads only what the container holds, so a container without an entityId value reaches the
   * throw.
   */
  override fun argsFrom(bundle: Bundle?): HighlightAnalysisResultRouteDestinationNavArgs =
      HighlightAnalysisResultRouteDestinationNavArgs(
      entityId = longNavType.safeGet(bundle, "entityId")
          ?: throw RuntimeException("'entityId' argument is not mandatory and not nullable but was not present!")
  )

  override fun argsFrom(savedStateHandle: SavedStateHandle): HighlightAnalysisResultRouteDestinationNavArgs =
      HighlightAnalysisResultRouteDestinationNavArgs(
          entityId = longNavType.get(savedStateHandle, "entityId")
              ?: throw RuntimeException("'entityId' argument is not mandatory and not nullable but was not present!")
      )

  override fun toString(): String = "HighlightAnalysisResultRouteDestination"

}
