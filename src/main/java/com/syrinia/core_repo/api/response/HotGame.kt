/*
 * Holds one game entry from a JSON response, where category and rate may be null, and is marked
 * immutable for Compose. The companion fake builds an instance from fixed values and appends index
 * to gameId and to the default name; a non-null name argument replaces that default name.
 */
package com.syrinia.core_repo.api.response

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class HotGame(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "name") val name: String,
    @Json(name = "category") val category: String?,
    @Json(name = "rate") val rate: Float?,
) {
    companion object {
        fun fake(index: Int = 0, name: String? = null): HotGame {
            return HotGame(
                gameId = "com.yodo1.crossyroad$index", // 游戏ID
                icon = "https://play-lh.googleusercontent.com/2yH_JCxn7D9FttXZViPhmvIEDfRhio5qdLdWJLxcIfh8PjIkVeBgt_Gj7q21dIRp97g", // 游戏图标
                name = name ?: "Crossy $index Roaddddddddddddd", // 游戏名称
                category = "Action", // 游戏分类
                rate = 4.5f // 评分
            )
        }
    }

}
