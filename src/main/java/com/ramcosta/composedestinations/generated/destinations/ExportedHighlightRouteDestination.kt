/*
 * Describes the destination that shows ExportedHighlightRoute for one highlight cut, identified by
 * a required Long cutId in the route path. invoke builds a Direction by writing the id into the
 * path. The two argsFrom overloads read the id back from a Bundle or a SavedStateHandle into
 * ExportedHighlightScreenNavArgs.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightRoute
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightScreenNavArgs
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

@Suppress("RedundantVisibilityModifier")
public object ExportedHighlightRouteDestination : BaseRoute(), TypedDestinationSpec<ExportedHighlightScreenNavArgs> {
  override val baseRoute: String = "exported_highlight_route"

  /**
   * cutId is a path segment, so every route to this screen must carry it; a matching direction is
   * baseRoute, a slash, and the serialized id.
   */
  override val route: String = "$baseRoute/{cutId}"

  @Composable
  override fun DestinationScope<ExportedHighlightScreenNavArgs>.Content() {
    // The screen is called with no arguments, so cutId is not passed into it here.
    ExportedHighlightRoute()
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("cutId") { type = longNavType },
    )

  override operator fun invoke(navArgs: ExportedHighlightScreenNavArgs): Direction = invoke(
      cutId = navArgs.cutId
  )

  public operator fun invoke(cutId: Long): Direction =
      Direction(baseRoute + "/" + longNavType.serializeValue(cutId))

  /**
   * cutId has no default, so a missing value throws RuntimeException instead of producing some id.
   * The SavedStateHandle overload below keeps the same rule.
   */
  override fun argsFrom(bundle: Bundle?): ExportedHighlightScreenNavArgs = ExportedHighlightScreenNavArgs(
      cutId = longNavType.safeGet(bundle, "cutId")
          ?: throw RuntimeException("'cutId' argument is mandatory, but was not present!")
  )

  override fun argsFrom(savedStateHandle: SavedStateHandle): ExportedHighlightScreenNavArgs =
      ExportedHighlightScreenNavArgs(
          cutId = longNavType.get(savedStateHandle, "cutId")
              ?: throw RuntimeException("'cutId' argument is mandatory, but was not present!")
      )

  override fun toString(): String = "ExportedHighlightRouteDestination"

}
