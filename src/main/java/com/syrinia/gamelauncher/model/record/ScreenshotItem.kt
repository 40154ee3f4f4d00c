/*
 * Parcelable value for one screenshot, tied to a game by an id string and located by a URI.
 */
package com.syrinia.gamelauncher.model.record

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenshotItem(
    val title: String,
    val size: Int,
    val gameId: String,
    val uri: String,
    val dateAdded: Long
) : Parcelable
