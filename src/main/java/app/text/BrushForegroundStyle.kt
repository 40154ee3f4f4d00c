/*
 * A text foreground style backed by a shader brush plus an alpha. Its color is always Unspecified,
 * and merge and takeOrElse use the interface defaults.
 */
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushForegroundStyle(
  override val brush: ShaderBrush,
  override val alpha: Float,
) : TextForegroundStyle {
  override val color: Color
    get() = Color.Unspecified

  override fun merge(other: TextForegroundStyle): TextForegroundStyle = super.merge(other)

  override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle =
    super.takeOrElse(block)

  override fun toString(): String {
    return "BrushStyle(value=$brush, alpha=$alpha)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrushForegroundStyle) return false

    // Alpha is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This matches
    // the Float.hashCode used in hashCode below.
    return brush == other.brush &&
      alpha.compareTo(other.alpha) == 0
  }

  override fun hashCode(): Int {
    return 31 * brush.hashCode() +
      alpha.hashCode()
  }
}
