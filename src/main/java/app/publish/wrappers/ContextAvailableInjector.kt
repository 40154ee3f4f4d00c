package app.publish.wrappers

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.syrinia.gamelauncher.ui.publish.Hilt_PublishActivity

/**
 * Injects the publish activity's members once it has a Context.
 */
class ContextAvailableInjector(
    private val activity: Hilt_PublishActivity,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}
