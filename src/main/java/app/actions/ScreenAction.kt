/*
 * Wraps three deferred screen actions behind one no-argument function, chosen by kind: 0 removes a
 * Firestore listener, 1 returns the context's locale, and any other value navigates up; only kind
 * 1 returns something besides Unit.
 */
package app.actions

import android.content.Context
import com.syrinia.core.extension.getLocale
import com.google.firebase.firestore.ListenerRegistration
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class ScreenAction(
    val payload: Any,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (payload as ListenerRegistration).remove()
            }
            1 -> {
                return (payload as Context).getLocale()
            }
            else -> {
                (payload as DestinationsNavigator).navigateUp()
            }
        }
        return Unit
    }
}
