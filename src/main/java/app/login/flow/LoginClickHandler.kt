package app.login.flow

import android.view.View
import com.syrinia.gamelauncher.ui.login.LoginActivity

/**
 * actionId decides both the action and the type that target is cast to. A mismatched pair throws
 * ClassCastException on click. Only 0 (close the login screen) has a caller in the app.
 */
class LoginClickHandler(
    private val target: Any,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as LoginActivity).finish()
        }
    }
}
