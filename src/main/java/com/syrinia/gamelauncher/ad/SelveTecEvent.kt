/*
 * Closed set of upload, cut, quota and support outcomes. Only UploadSuccess carries data, a cut
 * id.
 */
package com.syrinia.gamelauncher.ad

sealed class SelveTecEvent {
    data class UploadSuccess(val cutId: Long) : SelveTecEvent()
    data object OnCutCancelled : SelveTecEvent()
    data object ConsumeQuotaFailed : SelveTecEvent()
    data object UploadGameNotSupported : SelveTecEvent()
}
