/*
 * Holds one tip's four text fields and is both parcelable and JSON-mapped; it also converts itself
 * into a stored row.
 */
package com.syrinia.core_repo.tip

import android.os.Parcelable
import com.syrinia.core.extension.md5
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Tip(
    val title: String,
    val description: String,
    val imageUrl: String,
    val expiryDate: String
) : Parcelable {
    /**
     * The row id is derived from the title alone, and every new row starts unread.
     */
    fun toTipEntity() = TipEntity(id = title.md5(), tip = this, read = false)
}
