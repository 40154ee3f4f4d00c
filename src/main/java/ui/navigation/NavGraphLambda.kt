/*
 * Packs the arguments of addNavGraphDestinations into a function of a NavGraphBuilder, so a caller
 * that has only the builder can register the graph. The file-wide suppression lets the call reach
 * a library member not visible to this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.addNavGraphDestinations
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec

/**
 * Each invoke adds the spec's destinations to the given builder.
 */
class NavGraphLambda(private val engine: NavHostEngine, private val spec: TypedNavGraphSpec<*, *>, private val controller: NavHostController, private val content: @Composable (DependenciesContainerBuilder<*>.() -> Unit), private val calls: ManualComposableCalls) : Function1<NavGraphBuilder, Unit> { override fun invoke(builder: NavGraphBuilder): Unit = addNavGraphDestinations(builder, engine, spec, controller, content, calls) }
