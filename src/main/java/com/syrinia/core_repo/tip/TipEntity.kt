/*
 * Room row for a tip: the Tip's fields become columns with a tip_ prefix, beside the id and the
 * read flag.
 */
package com.syrinia.core_repo.tip

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tips")
data class TipEntity(@PrimaryKey val id: String, @Embedded(prefix = "tip_") val tip: Tip, val read: Boolean = false) {
    fun toTip(): Tip {
        return tip
    }
}
