/*
 * Declares three mutually exclusive states: FRESH, STALE and MISSING.
 */
package com.dropbox.android.external.fs3

enum class RecordState {
    FRESH,
    STALE,
    MISSING
}
