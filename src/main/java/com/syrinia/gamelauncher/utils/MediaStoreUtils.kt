/*
 * Reads and writes recordings, highlights and screenshots in the shared MediaStore. All writes go
 * through insertVideo or saveScreenshot into insert, which uses a pending row on Android Q and
 * later and a real file in the public directory before Q. The scans read back rows whose file path
 * lies under the app's folders and map each row to RecordItem or ScreenshotItem, newest first.
 * Game id and tags are written to DESCRIPTION and TAGS and parsed back from them.
 */
package com.syrinia.gamelauncher.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.screen_record.RecordConst
import java.io.File
import java.io.OutputStream

/**
 * Recordings, screenshots and highlights in the shared MediaStore: recordings under
 * Movies/oxo_records, highlights under Movies/oxo_highlights, screenshots under
 * Pictures/oxo_screenshots. DESCRIPTION holds the game the file was made in, TAGS its game tags.
 */
object MediaStoreUtils {

    fun getRealVideoPathFromURI(contentResolver: ContentResolver, uri: Uri): String? {
        // A uri with no scheme or a file scheme already holds the path, as with a plain path like
        // /sdcard/a.mp4. Content uris are resolved through the DATA column.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // The result is null when the query returns no cursor or no row.
        return contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) else null
        }
    }

    /** True when the path lies in the app's own storage, which the gallery does not show. */
    fun checkFileInPrivateFolder(context: Context, path: String?): Boolean {
        if (path == null) return false
        // Nulls from getExternalFilesDir are dropped, and a plain prefix match decides.
        val dirs = listOfNotNull(context.filesDir, context.cacheDir, context.getExternalFilesDir(null))
        return dirs.any { path.startsWith(it.absolutePath) }
    }

    /**
     * The file name gets .mp4 appended, and runningApp becomes DESCRIPTION.
     */
    fun saveRecordedFile(
        context: Context,
        file: File,
        fileName: String,
        runningApp: String,
        gameTags: List<String>
    ): Uri? = insertVideo(context, file, gameTags, "$fileName.mp4", RecordConst.OXO_RECORD_DIR, runningApp)

    /**
     * The first game tag is stored as DESCRIPTION, or none is stored when the tag list is empty.
     */
    fun saveVideoToPublic(
        context: Context,
        file: File,
        gameTags: List<String>,
        fileName: String,
        dirName: String
    ): Uri? = insertVideo(context, file, gameTags, "$fileName.mp4", dirName, gameTags.firstOrNull())

    /** Copies a finished highlight into the gallery, replacing an entry of the same name if asked. */
    fun saveVideoToGallery(context: Context, file: File, overwrite: Boolean = false): Uri? {
        // The delete matches only on display name, so any gallery video with that name goes,
        // whatever its folder.
        if (overwrite) {
            context.contentResolver.delete(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "${MediaStore.Video.Media.DISPLAY_NAME} = ?",
                arrayOf(file.name)
            )
        }
        // Highlights are stored without tags or game id and keep the file's own name, extension
        // included.
        return insertVideo(context, file, emptyList(), file.name, RecordConst.OXO_HIGHLIGHT_DIR, null)
    }

    fun saveScreenshot(context: Context, bitmap: Bitmap, fileName: String, runningApp: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DESCRIPTION, runningApp)
        }
        return insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
            Environment.DIRECTORY_PICTURES, RecordConst.OXO_SCREENSHOT_DIR) {
            // PNG at quality 100; PNG ignores the quality value because it is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    fun scanVideoDirectory(context: Context, includeHighlight: Boolean): List<RecordItem> {
        // An empty dir makes the pattern "%Movies/%", which matches every video under any Movies
        // folder, highlights included. Otherwise only paths containing the record folder match.
        val dir = if (includeHighlight) "" else RecordConst.OXO_RECORD_DIR
        val projection = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.TAGS, MediaStore.Video.Media.DATE_ADDED
        )
        val items = mutableListOf<RecordItem>()
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            "${MediaStore.Video.Media.DATA} like ?", arrayOf("%${Environment.DIRECTORY_MOVIES}/$dir%"),
            "${MediaStore.Video.Media.DATE_ADDED} DESC"
        )?.use {
            while (it.moveToNext()) {
                // Column indices follow the projection order: 0 id, 1 name, 2 duration, 3 size, 4
                // tags, 5 date.
                val id = it.getLong(0)
                items += RecordItem(
                    fileName = it.getString(1),
                    durationMillis = it.getInt(2),
                    size = it.getLong(3),
                    tags = it.getString(4)?.split(",") ?: emptyList(),
                    uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString(),
                    dateAdded = it.getLong(5) * 1000,
                    mediaStoreId = id
                )
            }
        }
        return items
    }

    fun scanScreenshotDirectory(context: Context): List<ScreenshotItem> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DESCRIPTION, MediaStore.Images.Media.DATE_ADDED
        )
        val items = mutableListOf<ScreenshotItem>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            "${MediaStore.Images.Media.DATA} like ?", arrayOf("%/${RecordConst.OXO_SCREENSHOT_DIR}/%"),
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use {
            while (it.moveToNext()) {
                items += ScreenshotItem(
                    title = it.getString(1),
                    size = it.getInt(2),
                    gameId = it.getString(3) ?: "",
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)).toString(),
                    dateAdded = it.getLong(4) * 1000
                )
            }
        }
        return items
    }

    private fun insertVideo(
        context: Context, file: File, tags: List<String>, displayName: String, dirName: String, gameId: String?
    ): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // Tags are stored comma-joined, which scanVideoDirectory splits apart again.
            put(MediaStore.Video.Media.TAGS, tags.joinToString(","))
            gameId?.let { put(MediaStore.Video.Media.DESCRIPTION, it) }
        }
        return insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
            Environment.DIRECTORY_MOVIES, dirName) { out -> file.inputStream().use { it.copyTo(out) } }
    }

    /** Inserts the row (pending on Q and later, a plain file before) and writes its content. */
    private fun insert(
        context: Context, collection: Uri, values: ContentValues, topDir: String, dirName: String,
        write: (OutputStream) -> Unit
    ): Uri? {
        val resolver = context.contentResolver
        // On Q and later the row carries its folder and stays pending, so the gallery does not
        // show it until the content is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "$topDir/$dirName")
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        } else {
            // Before Q the file is written first, then the row is inserted pointing at it through
            // DATA, with no pending step.
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStoragePublicDirectory(topDir), dirName).apply { mkdirs() }
            val target = File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            target.outputStream().use(write)
            values.put(MediaStore.MediaColumns.DATA, target.absolutePath)
            return resolver.insert(collection, values)
        }
        // If the insert fails, nothing is written and null is returned.
        val uri = resolver.insert(collection, values) ?: return null
        // If no stream can be opened, no content is written, but the row is still marked no longer
        // pending.
        resolver.openOutputStream(uri)?.use(write)
        // Clearing IS_PENDING makes the finished item visible to other apps.
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        return uri
    }
}
