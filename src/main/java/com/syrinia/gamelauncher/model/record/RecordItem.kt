/*
 * Value type for one record entry, which can be located both by a URI string and by a MediaStore
 * row id.
 */
package com.syrinia.gamelauncher.model.record

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
@Immutable
data class RecordItem(
    val fileName: String,
    val durationMillis: Int,
    val size: Long,
    val tags: List<String>,
    val uri: String,
    val dateAdded: Long,
    val mediaStoreId: Long
) : Parcelable
