/*
 * Models chat-room rows as either a date marker or a message with its sender's profile and an
 * is-self flag, and gives each a string id. The companion builds random sample rows, and fakes
 * pairs each random date with a random message.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.chat.message.MessageSendState
import com.syrinia.core_repo.user.UserProfile
import java.util.UUID
import kotlin.random.Random
import org.threeten.bp.ZonedDateTime

sealed class MessageModel {

    data class Date(
        val date: ZonedDateTime
    ) : MessageModel()

    data class Message(
        val messageEntity: MessageEntity,
        val userProfile: UserProfile?,
        val isSelf: Boolean
    ) : MessageModel()

    /**
     * Date rows use the timestamp's string form, so two dates with equal timestamps share an id;
     * message rows reuse the entity's message id.
     */
    val id: String
        get() = when (this) {
            is Date -> date.toString()
            is Message -> messageEntity.messageId
        }

    companion object {
        fun fakeDate(): Date {
            // Gives a time 1 to 59 minutes ago, since nextLong's upper bound is exclusive.
            return Date(ZonedDateTime.now().minusMinutes(Random.Default.nextLong(1, 60)))
        }

        fun fakeMessage(): Message {
            // The profile's uid becomes the sender id, so the message and its profile match, while
            // isSelf is drawn at random.
            val user = UserProfile.Companion.fake()
            return Message(
                MessageEntity(
                    UUID.randomUUID().toString(),
                    UUID.randomUUID().toString(),
                    UUID.randomUUID().toString(),
                    user.uid,
                    ZonedDateTime.now().minusMinutes(Random.Default.nextLong(1, 60)),
                    MessageContent.fake(),
                    MessageSendState.values().random()
                ),
                user,
                Random.Default.nextBoolean(),
            )
        }

        fun fakes(size: Int): List<MessageModel> {
            val fakes = buildList<Message> {
                repeat(size) {
                    add(fakeMessage())
                }
            }
            val fakeDates = buildList<Date> {
                repeat(size) {
                    add(fakeDate())
                }
            }
            // Alternates date then message, so fakes(2) yields Date, Message, Date, Message; a
            // size of 0 gives an empty list, and the dates are not in order.
            return buildList {
                for (i in fakes.indices) {
                    add(fakeDates[i])
                    add(fakes[i])
                }
            }
        }
    }
}
