package app.ui.actions3

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.syrinia.gamelauncher.ui.crop.Hilt_ImageCropActivity

/**
 * Injects the image crop activity's members once it has a Context.
 */
class ActivityContextListener(
    private val activity: Hilt_ImageCropActivity,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}
