/*
 * Looks up the file-system path held in a MediaStore row by reading the DATA column of the first
 * row that a content query returns.
 */
package com.syrinia.core.extension

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

fun Uri.getMediaStoreRealPath(context: Context): String? {
    var res: Cursor? = null
    try {
        // query() may return a null cursor
        res = context.contentResolver.query(this, null, null, null, null)
    } finally {
        if (res != null) {
            return res.use {
                if (it.count == 0) return@use null
                it.moveToFirst()
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                // A missing column or an SQL NULL gives null, as does an empty cursor, and use
                // closes the cursor on every path.
                if (index == -1 || it.isNull(index)) {
                    null
                } else {
                    it.getString(index)
                }
            }
        }
    }
    return null
}
