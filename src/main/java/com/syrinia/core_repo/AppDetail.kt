package com.syrinia.core_repo

import com.syrinia.core_repo.app.entity.App
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Application snapshot, convertible to the [App] entity.
 */
@JsonClass(generateAdapter = true)
data class AppDetail(
    @Json(name = "image") val appImage: String,
    @Json(name = "name") val appName: String,
    @Json(name = "applicationCategory") val appCategory: String,

    // Not part of the JSON data
    var localName: String = "",    // Preferred over appName when not empty
    var packageName: String = "",
    var iconFilePath: String = ""
) {
    /**
     * Needs both a package name and a category such as "GAME_PUZZLE"; an empty category never
     * counts.
     */
    fun isGame(): Boolean = packageName.isNotEmpty() && appCategory.startsWith("GAME_")

    /**
     * The entity takes localName when it is not empty, otherwise appName.
     */
    fun toAppEntity(timestamp: Long): App = App(packageName,
        appCategory, if (localName.isNotEmpty()) localName else appName,
        iconFilePath, appImage, timestamp)

    companion object {
        // Placeholder with all values empty.
        val EMPTY = AppDetail("", "", "")

        // Positional order puts pkgName into packageName; image and category stay empty, so
        // isGame() is false.
        fun default(pkgName: String, appName: String) = AppDetail("", appName, "", "", pkgName)
    }
}
