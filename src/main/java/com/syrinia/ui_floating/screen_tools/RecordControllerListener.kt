package com.syrinia.ui_floating.screen_tools

/**
 * ScreenToolsControllerView calls hide once its success animation ends.
 */
interface RecordControllerListener {

    /** record action */
   fun startRecording(onError: () -> Unit)

   fun pause()

   fun resume()

   fun stop()

   fun closeTools()

    /** screen shot */
    fun takeScreenshot()

    /** hide view */
    fun hide()

}
