/*
 * A ContentProvider keeps rows for media uris in an in-memory SQLite database. Every call picks
 * its table from the uri's second path segment, and a trailing id replaces the caller's selection.
 * insert derives a row's file path from its relative path and display name, and openFile looks
 * that path up again and opens the file. The Bundle form of query turns sort columns, direction,
 * offset and limit into SQL clauses. onCreate must run before any other call.
 */
package com.syrinia.gamelauncher

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Stand-in for the device's MediaStore (images and video tables) in tests: rows in SQLite, queried with the
 * selection, sort and limit the app passes, as plain arguments or as a Bundle. An item's uri (…/media/<id>) names its
 * row; a row inserted with a relative path gets its file under external storage, which openFile writes.
 */
class MediaStoreStandIn : ContentProvider() {
    /**
     * Set only in onCreate; any call made before it throws UninitializedPropertyAccessException.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so rows live only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null)
        // Both tables get the same columns, so the same code serves image and video uris.
        listOf("images", "video").forEach {
            db.execSQL(
                "CREATE TABLE $it (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT, " +
                    "description TEXT, date_added INTEGER, duration INTEGER, _size INTEGER, tags TEXT, mime_type TEXT, " +
                    "relative_path TEXT, is_pending INTEGER)"
            )
        }
        return true
    }

    /** content://media/external/images/media -> images */
    private fun table(uri: Uri) = uri.pathSegments[1]

    /** content://media/external/video/media/5 -> "_id = 5", else the caller's selection. */
    private fun selection(uri: Uri, selection: String?) =
        if (uri.pathSegments.size > 3) "_id = ${ContentUris.parseId(uri)}" else selection

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Rows are built from a copy, so adding _data leaves the caller's values unchanged.
        val row = ContentValues(values)
        // _data is derived only when relative_path is set and _data is not. For example,
        // "Pictures/App" with display name "a.png" becomes <external storage>/Pictures/App/a.png.
        row.getAsString("relative_path")?.takeIf { !row.containsKey("_data") }?.let {
            row.put("_data", File(Environment.getExternalStorageDirectory(), "$it/${row.getAsString("_display_name")}").path)
        }
        // The new row id is appended to the uri, for example …/images/media/7.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // A uri without an id has no selection, so the first row of the table supplies the path.
        val path = db.query(table(uri), arrayOf("_data"), selection(uri, null), null, null, null, null).use { it.moveToFirst(); it.getString(0) }
        // Parent directories are created so that a write to a new relative path can open its file.
        return ParcelFileDescriptor.open(File(path).apply { parentFile?.mkdirs() }, ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle()
        // Sort columns are joined and " DESC" is appended once, so ["date_added", "_id"]
        // descending gives "date_added, _id DESC". Without sort columns, the raw SQL sort order is
        // used.
        val order = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString()?.plus(
            if (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) " DESC" else ""
        ) ?: args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
        // A limit is set only when the LIMIT key is present; a missing offset reads as 0. Offset
        // 20 with limit 10 gives SQLite's "20,10".
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT))
            "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)},${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}" else null
        return db.query(
            table(uri), projection, selection(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, order, limit
        )
    }

    /**
     * The older five-argument form has the same table and id handling but takes no limit.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, selection(uri, selection), selectionArgs, null, null, sortOrder)

    override fun getType(uri: Uri): String? = null

    /**
     * Update returns the number of rows changed; an id uri limits it to that row.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update(table(uri), values, selection(uri, selection), selectionArgs)

    /**
     * Delete returns the number of rows deleted, with the same id handling.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete(table(uri), selection(uri, selection), selectionArgs)
}
