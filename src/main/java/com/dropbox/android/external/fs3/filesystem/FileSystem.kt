/*
 * Declares path-keyed storage of byte streams: write an Okio source to a path, read it back, check
 * existence, list, delete one path or everything under one, and report a record's state.
 */
package com.dropbox.android.external.fs3.filesystem

import com.dropbox.android.external.fs3.RecordState
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import okio.BufferedSource

interface FileSystem {
    @Throws(IOException::class)
    fun write(path: String, source: BufferedSource)
    @Throws(FileNotFoundException::class)
    fun read(path: String): BufferedSource
    fun exists(file: String): Boolean
    @Throws(IOException::class)
    fun delete(path: String)
    @Throws(FileNotFoundException::class, ExecutionException::class)
    fun list(path: String): Collection<String>
    @Throws(IOException::class, ExecutionException::class)
    fun deleteAll(path: String)
    /**
     * Callers must opt in to ExperimentalTime to use this.
     */
    @ExperimentalTime
    fun getRecordState(expirationDuration: Duration, path: String): RecordState
}
