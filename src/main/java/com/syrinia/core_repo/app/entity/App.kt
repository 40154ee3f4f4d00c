/*
 * Describes one row of app_table, keyed by package name, which also travels between components as
 * a Parcelable. The category string drives the game and Play Store helpers. The select and
 * ui_position columns feed the launcher filtering and ordering in AppDao. default builds a
 * placeholder row for a package that has no known metadata yet.
 */
package com.syrinia.core_repo.app.entity

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.syrinia.core_repo.api.serialize.OrientationType
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * pkgName is the primary key, so inserting an App with an existing package replaces that row.
 */
@Immutable
@Parcelize
@Entity(tableName = "app_table")
data class App(
    @PrimaryKey
    @ColumnInfo(name = "package_name")
    val pkgName: String,

    @ColumnInfo(name = "app_category")
    val category: String,

    @ColumnInfo(name = "app_name")
    val appName: String,

    @ColumnInfo(name = "icon_path")
    val iconFilePath: String? = null,

    @ColumnInfo(name = "store_image_url")
    val storeImageUrl: String? = null,

    @ColumnInfo(name = "update_timestamp")
    val timestamp: Long? = null,

    @ColumnInfo(name = "app_select")
    val select: AppSelectState = AppSelectState.NONE,

    @ColumnInfo(name = "launch_times")
    val launchTimes: Int = 0,

    @ColumnInfo(
        name = "ui_position",
        defaultValue = "9999",
    )
    val uiPosition: Int = DEFAULT_POSITION,

    @ColumnInfo(name = "display_lang")
    val displayLanguage: String = Locale.getDefault().displayLanguage,

    @ColumnInfo(name = "game_url")
    val gameUrl: String? = null,

    @ColumnInfo(name = "orientation")
    val orientation: OrientationType? = null,
) : Parcelable {

    /**
     * The icon loaded from the package manager; it is not stored and not parcelled.
     */
    @Ignore
    @IgnoredOnParcel
    var appDrawable: Drawable? = null

    fun isCategoryOnPlayStore(): Boolean {
        // An empty category, for example from default(), gives false, and so do UNKNOWN, ERROR and
        // OXO_PLAY.
        return category.isNotEmpty() && category != AppCategory.UNKNOWN.toString() && category != AppCategory.ERROR.toString() && category != AppCategory.OXO_PLAY.toString()
    }

    fun isGame(): Boolean {
        // The prefix checked here is GAME_ with an underscore, and OXO_PLAY also counts. The DAO's
        // launcher predicate instead matches any category beginning with GAME and does not include
        // OXO_PLAY.
        return pkgName.isNotEmpty() && (category.startsWith("GAME_") || category == AppCategory.OXO_PLAY.toString())
    }

    fun isOXOPlayGame(): Boolean {
        return pkgName.isNotEmpty() && category == AppCategory.OXO_PLAY.toString()
    }

    companion object {
        /**
         * Equals the column's defaultValue of 9999, so rows without a set position sort after any
         * smaller ui_position.
         */
        const val DEFAULT_POSITION = 9999

        /**
         * Fills in an empty category and uses the package name as the display name, leaving every
         * other field at its default; isGame and isCategoryOnPlayStore both return false for the
         * result.
         */
        fun default(pkgName: String): App {
            return App(
                pkgName = pkgName,
                category = "",
                appName = pkgName
            )
        }
    }
}
