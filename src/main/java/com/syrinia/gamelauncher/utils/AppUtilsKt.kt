/*
 * Parses the string as a URL and reads a value from its query when the host ends in
 * play.google.com. Other hosts, a missing query or any parse error give null.
 */
package com.syrinia.gamelauncher.utils

import java.net.URL

fun String.extractPlayStorePackageName(): String? {
    return try {
        val url = URL(this)
        if (!url.host.endsWith("play.google.com")) return null

        val query = url.query ?: return null
        query.split(*charArrayOf()).associate {
            val parts = it.split(*charArrayOf(), limit = 2)
            parts[0] to parts.getOrNull(1)
        }[""]?.takeIf { it.matches("".toRegex()) }
    } catch (e: Exception) {
        null
    }
}
