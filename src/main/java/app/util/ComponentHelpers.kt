/*
 * Helpers that give a memoizing provider for one binding of the singleton component, plus small
 * string-building steps that check arguments or append a color and a separator.
 */
package app.util

import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics

/**
 * DoubleCheck wraps the switching provider, so the binding at bindingIndex is created once and
 * then reused by later get calls.
 */
fun <T : Any> doubleCheckProvider(
  base: SingletonComponentImpl,
  bindingIndex: Int,
): Provider<T> = DoubleCheck.provider(SingletonComponentImpl.SwitchingProvider(base, bindingIndex))

// Null-checks the first two values under their parameter names, then starts a builder with the third.
fun appendChecked(
  first: CharSequence?,
  firstLabel: String,
  second: CharSequence?,
  secondLabel: String,
  third: CharSequence?,
): StringBuilder {
  Intrinsics.checkNotNullParameter(first, firstLabel)
  Intrinsics.checkNotNullParameter(second, secondLabel)
  return StringBuilder().append(third)
}

fun appendColor(
  color: Color,
  builder: StringBuilder,
  separator: String,
) {
  // Appends the Color's string form, then the separator, with no separator before it.
  builder.append(color)
  builder.append(separator)
}
