/*
 * Copies a GamePostEntity into a PartialGamePostEntity field by field, with no conversion or
 * checks, and the injector builds it through its empty constructor.
 */
package com.syrinia.core_repo.post

import javax.inject.Inject

class PartialGamePostEntityMapper @Inject constructor() {

    fun map(from: GamePostEntity): PartialGamePostEntity {
        // Each argument is named, so a new defaulted field of PartialGamePostEntity stays at its
        // default unless it is added here.
        return PartialGamePostEntity(
            id = from.id,
            createAt = from.createAt,
            uploadDate = from.uploadDate,
            userId = from.userId,
            gameId = from.gameId,
            content = from.content,
            photoUrl = from.photoUrl,
            languageCode = from.languageCode,
            countryCode = from.countryCode,
            commentCount = from.commentCount,
            likeCount = from.likeCount,
            likeState = from.likeState,
            type = from.type,
            ytChannelId = from.ytChannelId,
            ytVideoId = from.ytVideoId,
            ytViewCount = from.ytViewCount,
            isBanned = from.isBanned,
            linkInfo = from.linkInfo
        )
    }
}
