/*
 * Events of the publish flow: empty topic or message, a rejected or still-loading link,
 * publishing, failure, and success carrying the post's id and type.
 */
package com.syrinia.gamelauncher.ui.publish

sealed class PublishEvent {

    data object TopicEmpty : PublishEvent()

    data object MessageEmpty : PublishEvent()

    data object InappropriateLink : PublishEvent()

    data object LinkLoading : PublishEvent()

    data object Publishing : PublishEvent()

    data object PublishFailed : PublishEvent()

    data class PublishSuccess(val postId: String, val postType: String) : PublishEvent()
}
