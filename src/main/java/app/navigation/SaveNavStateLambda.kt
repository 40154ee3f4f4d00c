package app.navigation

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/**
 * Saver lambda that stores the navigation state of a [NavHostController].
 **/
internal class SaveNavStateLambda: Function2<SaverScope, NavHostController, Any?> {
    override fun invoke(p1: SaverScope, p2: NavHostController): Any? = p2.saveState()
    /**
     * A single shared, stateless instance is used as the save function.
     */
    companion object { val saveStateLambda = SaveNavStateLambda() }
}
