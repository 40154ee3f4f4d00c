/*
 * Number-to-string helpers built on locale-aware formatters. Plain and compact formatting use ICU
 * from API 24 (N) and java.text below it. Currency formatting takes the currency from its code but
 * the symbols and layout from the default locale, then optionally trims trailing zeros. ifZero
 * substitutes a lazily computed default.
 */
package com.syrinia.core.extension

import android.icu.text.CompactDecimalFormat
import android.os.Build
import java.util.Currency
import java.util.Locale

fun <T : Number> T.format(locale: Locale = Locale.getDefault()): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        android.icu.text.NumberFormat.getNumberInstance(locale)
            .format(this)
    } else {
        java.text.NumberFormat.getNumberInstance(locale).format(this)
    }
}

fun <T : Number> T.formatInShort(locale: Locale = Locale.getDefault()): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // In the SHORT style, 1200 in an English locale becomes "1.2K".
        CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT)
            .format(this)
    } else {
        // Below API 24 there is no compact formatter, so the full grouped number is returned
        // instead, for example "1,200".
        this.format(locale)
    }
}

/**
 * 按指定的小数位数四舍五入格式化数字
 */
fun <T : Number> T.toRoundFormat(decimalDigit: Int = 1): String =
    String.format(
        Locale.ENGLISH, "%.${decimalDigit}f",
        if (this is Byte || this is Short || this is Int || this is Long) java.math.BigDecimal.valueOf(toLong()) else this
    )

/**
 * * 格式化为本地一个具体货币的格式
 *
 * @param removeExtraZero 消除末尾多余的0，默认为true
 */
fun <T : Number> T.toCurrencyFormat(currencyCode: String, removeExtraZero: Boolean = true): String {
    val currencyInstance = Currency.getInstance(currencyCode)
    // Only the currency changes here; symbol placement and separators still follow the default
    // locale.
    val nf = java.text.NumberFormat.getCurrencyInstance()
    nf.currency = currencyInstance
    var formatStr = nf.format(this)
    val decimalSeparator = (nf as? java.text.DecimalFormat)?.decimalFormatSymbols?.monetaryDecimalSeparator ?: '.'
    // Strips trailing zeros, then a trailing decimal separator: "$12.50" becomes "$12.5" and "$1,200.00"
    // becomes "$1,200".
    if (removeExtraZero && formatStr.contains(decimalSeparator)) {
        //把末尾不必要的0去掉
        var s = ""
        // A currency with no fraction digits formats without a separator, so the contains check
        // keeps its zeros. When the symbol trails the number, as in "12,50 €", the last character
        // is not a zero and nothing is stripped.
        for (index in formatStr.indices.reversed()) {
            if (formatStr[index] != '0') {
                s = formatStr.substring(0, index + 1)
                break
            }
        }
        formatStr = ""
        for (index in s.indices.reversed()) {
            if (s[index] != decimalSeparator) {
                formatStr = s.substring(0, index + 1)
                break
            }
        }
    }

    return formatStr
}

/**
 * 为0时指定默认值
 */
inline fun <reified C : Number> C.ifZero(defaultValue: () -> C): C {
    // toLong truncates, so 0.5 counts as zero and is replaced by the default.
    return if (toLong() == 0L) {
        defaultValue.invoke()
    } else {
        this
    }
}
