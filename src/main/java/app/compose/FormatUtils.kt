/*
 * Small helpers for locale formatting, parameter null checks and appends to a StringBuilder.
 */
package app.compose

import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

object FormatUtils {
  /**
   * Formats with only the first size arguments; for example, size 1 with args [a, b] passes just
   * a, and a size larger than args pads with nulls.
   */
  fun formatLocalized(args: Array<Any?>, size: Int, locale: Locale, format: String, functionName: String): String {
    return java.lang.String.format(locale, format, *Arrays.copyOf(args, size))
  }

  fun requireNonNullParams(index: Int?, self: Function0<*>?, selfName: String, other: Function0<*>?, otherName: String) {
    // Unboxing fails on a null index.
    index!!
    Intrinsics.checkNotNullParameter(self, selfName)
    Intrinsics.checkNotNullParameter(other, otherName)
  }

  /**
   * Appends in order, so 3, "a", "b", "c" gives "3abc".
   */
  fun appendAll(sb: StringBuilder, index: Int, first: String, second: String, last: String) {
    sb.append(index)
    sb.append(first)
    sb.append(second)
    sb.append(last)
  }
}
