/*
 * Builds a navigation controller for the held context and loads the saved navigation state from
 * the given bundle into it before returning it.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.compose.createNavController

class CreateNavControllerLambda(private val context: Context): Function1<Bundle, NavController> {
    override fun invoke(it: Bundle): NavController {
        val controller = createNavController(context)
        controller.restoreState(it)
        return controller
    }
}
