package app.ui.actions

import com.google.android.gms.internal.play_billing.zzfz

import java.util.Locale

import kotlinx.collections.immutable.ImmutableList

object CommonUtils {
    /**
     * Int addition wraps silently on overflow.
     */
    @JvmStatic
    fun combineHash(seed: Int, multiplier: Int, offset: Int) =
        zzfz.zzz(seed) + multiplier + offset

    @JvmStatic
    fun mixListHash(list: ImmutableList<*>, multiplier: Int, offset: Int): Int {
        // The multiplier is added before multiplying. For example, hash 10, multiplier 2 and
        // offset 31 give 372. Equal lists give equal results.
        return list.hashCode().plus(multiplier) * offset
    }

    // Only the text and the target locale affect the result; the rest describe the caller's null checks.
    @JvmStatic
    fun toLowerCaseIn(
        locale: Locale,
        localeExpression: String?,
        text: String,
        targetLocale: Locale,
        resultExpression: String?,
    ): String =
        text.lowercase(targetLocale)
}
