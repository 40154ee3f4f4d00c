/*
 * Reads a font from a styled attribute array on API 26 and later; a null font fails the non-null
 * assertion with NullPointerException.
 */
package app.typeface

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@RequiresApi(Build.VERSION_CODES.O)
object TypedArrayFontLoader {

    /**
     * DoNotInline keeps this API-26-only call from being inlined into its callers.
     */
    @JvmStatic
    @DoNotInline
    fun loadFont(array: TypedArray, @StyleableRes index: Int): Typeface =
        array.getFont(index)!!
}
