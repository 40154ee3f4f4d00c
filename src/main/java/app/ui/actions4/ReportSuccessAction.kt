package app.ui.actions4

import android.content.Context
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast

// Submits the selected report option, confirms it to the user and closes.
class ReportSuccessAction(
    val callback: (Any?) -> Unit,
    val option: Pair<*, *>,
    val context: Context,
    val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only the option's second value is reported; its first is unused.
        callback(option.second)
        context.toast(com.syrinia.core.R.string.string_report_success)
        Analytics.logViewReportSuccess()
        // onDone runs last, after the toast and the analytics event.
        onDone()
    }
}
