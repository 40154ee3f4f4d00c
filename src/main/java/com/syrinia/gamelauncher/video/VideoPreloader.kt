/*
 * Warms a caching proxy by downloading the start of a stream over HTTP on the IO dispatcher and
 * discarding the bytes. Reading stops at end of stream, on coroutine cancellation, or once the
 * running count reaches the target length, and the connection is then closed.
 */
package com.syrinia.gamelauncher.video

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class VideoPreloader
    @Inject
    constructor() {
        suspend fun preload(
            proxyUrl: String,
            targetLength: Int,
        ) = withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(proxyUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000

                val inputStream = BufferedInputStream(connection.inputStream)
                // Starts at -1 so the check below can tell whether any read returned data. The
                // last read may overshoot the target by up to one buffer.
                var totalRead = -1
                val buffer = ByteArray(8192)
                // Reading through the proxy fills its cache up to the requested length
                while (isActive) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break
                    totalRead += read
                    if (totalRead >= targetLength) break
                }
                check(totalRead != -1) { "Failed to preload video: $proxyUrl" }
            } catch (e: Exception) {
                // Failures, including the IllegalStateException from the check and I/O errors, are
                // printed here, so preload returns normally.
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
        }
    }
