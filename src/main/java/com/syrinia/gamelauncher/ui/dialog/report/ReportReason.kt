/*
 * String values passed as reasonId to the view model's report calls.
 */
package com.syrinia.gamelauncher.ui.dialog.report

object ReportReason {
    const val ABUSIVE = "abusive"
    const val MISINFORMATION = "misinformation"
    const val SPAM = "spam"
    const val OTHER = "other"
}
