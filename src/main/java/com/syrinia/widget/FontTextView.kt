/*
 * Every constructor of this TextView loads a typeface from the assets fonts folder, using the file
 * named by the fontName XML attribute.
 */
package com.syrinia.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class FontTextView : TextView {


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){

        applyFontAttributes(attrs)

    }



    /**
     * With no attribute set nothing happens, and with no fontName the default typeface stays.
     */
    private fun applyFontAttributes(set: AttributeSet?) {

        // override defStyle with our attributes from XML
        set?.let {
            val a = context.obtainStyledAttributes(it,
                    R.styleable.FontTextView)

            val fontFileName = a.getString(R.styleable.FontTextView_fontName)

            fontFileName?.let { fontName ->

                try {
                    // For example, fontName "title.ttf" loads assets/fonts/title.ttf; if the file
                    // is missing or bad, the error is caught and printed and the current typeface
                    // is kept.
                    typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // The typed array is recycled after reading, whether or not a font name was found.
            a.recycle()
        }
    }



    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){

        applyFontAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?):super(context, attrs){

        applyFontAttributes(attrs)
    }


    constructor(context: Context?):super(context){

        applyFontAttributes(null)
    }


}
