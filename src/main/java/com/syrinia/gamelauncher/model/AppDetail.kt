/*
 * Holds the details shown for one package. It is built from fetched AppDetailData, or as a
 * placeholder when the lookup finds nothing or the network fails. toAppEntity turns it into the
 * App entity for storage, dropping appVersion.
 */
package com.syrinia.gamelauncher.model

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppCategory

data class AppDetail(
    val pkgName: String,
    val appName: String?,
    val appImage: String?,
    val appCategory: String,
    val localName: String,
    val iconFilePath: String,
    val appVersion: String
){
    /**
     * The stored name is localName unless it is empty, then appName, then pkgName. For example,
     * localName "" with appName null stores pkgName. timestamp defaults to the current wall-clock
     * time in milliseconds.
     */
    fun toAppEntity(timestamp: Long = System.currentTimeMillis()): App {
        return App(pkgName,
            appCategory,
            localName.ifEmpty { appName } ?: pkgName,
            iconFilePath,
            appImage, timestamp)
    }
    companion object{
        /**
         * A null localName becomes "", so toAppEntity falls back to the fetched appName.
         * iconFilePath and appVersion default to "".
         */
        fun from(appDetailData: AppDetailData,
                 pkgName: String,
                 localName: String?,
                 iconFilePath: String = "",
                 appVersion: String = ""): AppDetail {
            return AppDetail(
                pkgName = pkgName,
                appName = appDetailData.appName,
                appImage = appDetailData.appImage,
                appCategory = appDetailData.appCategory,
                localName = localName ?: "",
                iconFilePath = iconFilePath,
                appVersion = appVersion
            )
        }

        /**
         * Placeholder with no appName or image, so toAppEntity names it from localName, or from
         * pkgName when localName is null or empty. The category defaults to AppCategory.UNKNOWN as
         * a string.
         */
        fun createWithNotFound(pkgName: String, localName: String?, appCategory: String = AppCategory.UNKNOWN.toString()): AppDetail {
            return AppDetail(
                pkgName = pkgName,
                appName = null,
                appImage = null,
                appCategory = appCategory,
                localName = localName ?: "",
                iconFilePath = "",
                appVersion = ""
            )
        }
        /**
         * Same shape as the not-found placeholder, but the category is fixed to AppCategory.ERROR,
         * which marks a failed fetch rather than a missing app.
         */
        fun createWithNetworkError(pkgName: String, localName: String?): AppDetail {
            return AppDetail(
                pkgName = pkgName,
                appName = null,
                appImage = null,
                appCategory = AppCategory.ERROR.toString(),
                localName = localName ?: "",
                iconFilePath = "",
                appVersion = ""
            )
        }
    }
}
