/*
 * Callbacks for recording, screenshot and closing; stop receives the elapsed recording time in
 * milliseconds.
 */
package com.syrinia.ui_floating.screen_tools

interface OXOHelperClickListener {

    /** record action */
   fun startRecording(onError: () -> Unit)

   fun pause()

   fun resume()

   fun stop(elapsedTimeMillis: Long)

   fun closeTools()

    /** screen shot */
    fun takeScreenshot()

}
