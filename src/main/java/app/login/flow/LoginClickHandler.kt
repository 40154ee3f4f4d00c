package app.login.flow

import android.view.View
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.inmobi.media.c7_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * actionId decides both the action and the type that target is cast to. A mismatched pair throws
 * ClassCastException on click.
 */
class LoginClickHandler(
    private val target: Any,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as LoginActivity).finish()
            1 -> c7_2.a(target as c7_2, v)
            else -> {
                val controller = target as DefaultPlayerUiController
                controller.r.toggleVisibility()
            }
        }
    }
}
