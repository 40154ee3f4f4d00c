/*
 * Forum record for one game, language and platform, converted to and from the local ForumEntity.
 */
package com.syrinia.gamelauncher.forum.model

import com.syrinia.core_repo.forum.ForumEntity

data class Forum(
    val id: String = "",
    val gameId: String = "",
    val language: String = "",
    val unionIds: List<String> = listOf(),
    val platform: String = PLATFORM_ANDROID,
) {
    /**
     * Both conversions pass fields by position, so ForumEntity's constructor order must stay id,
     * gameId, language, unionIds, platform.
     */
    fun toForumEntity() = ForumEntity(
        id,
        gameId,
        language,
        unionIds,
        platform
    )

    companion object {
        const val PLATFORM_ANDROID = "android"
        const val PLATFORM_IOS = "ios"

        fun fromForumEntity(entity: ForumEntity) = Forum(
            entity.id,
            entity.gameId,
            entity.language,
            entity.unionIds,
            entity.platform
        )
    }
}
