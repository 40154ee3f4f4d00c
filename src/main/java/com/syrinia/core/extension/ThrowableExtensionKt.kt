/*
 * Wraps the receiver in CrashReportBus.Error and posts it to CrashReportBus.
 */
package com.syrinia.core.extension

import com.syrinia.core.bus.CrashReportBus

fun Throwable.report() {
    CrashReportBus.post(CrashReportBus.Error(this))
}
