/*
 * Applies the API 30+ style by passing the window's current layout attributes to o_2.b, and
 * changes nothing else on the window.
 */
package app.compose

import android.os.Build
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.core.app.o_2

/**
 * Styler used on API 30 and up.
 */
@RequiresApi(Build.VERSION_CODES.R)
internal class Api30SystemBarStyler : SystemBarStyler() {

    @DoNotInline
    override fun applyStyle(window: Window) {
        o_2.b(window.attributes)
    }
}
