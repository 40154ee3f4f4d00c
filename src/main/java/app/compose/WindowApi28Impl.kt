/*
 * Variant for API 28 and above that applies window layout parameters through LayoutParamsHelper.
 */
package app.compose

import android.view.Window
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(28)
open class WindowApi28Impl : WindowApiBase() {
  @DoNotInline
  override fun applyLayoutParams(window: Window) {
    LayoutParamsHelper.update(window.attributes)
  }
}
