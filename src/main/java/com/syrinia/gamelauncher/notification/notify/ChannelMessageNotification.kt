/*
 * Builds a chat message notice for one channel that stacks successive messages. Each create()
 * looks up the notice already shown under the same id; if one exists, it rebuilds that notice with
 * the earlier messages plus the new one. Callers set previewMessage, channelId, userName and
 * userId, and optionally userAvatar and imageFile, then call create(). The sender becomes a Person
 * attached to the message; when present, the avatar is used as both the large icon and that
 * person's icon.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.notification.findActiveNotification
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ChannelMessageNotification @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManager
) : OXNotification {


    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        return OXNotificationBuilder(context, channelId).run {
            // Copied into a new name because the local channelId above holds the app channel id.
            // This is the chat id, used for the log and the intent.
            val conversationId = this@ChannelMessageNotification.channelId
            Timber.d("channel id $conversationId ${conversationId.hashCode()}")
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForChannel(context, conversationId, userName, userId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)
            autoCancelOnClick()

            if (userAvatar != null) {
                setLargeIcon(userAvatar)
            }

            setContentTitle(userName)
            setContentText(previewMessage)

            setCategory(Notification.CATEGORY_MESSAGE)

            // Looked up by the same channelId-based id, so any still-shown notice for this channel
            // feeds its messages into the new one.
            val activeNotification =
                notificationManager.findActiveNotification(notificationId)
            val person = Person.Builder().apply {
                setName(userName)
                setImportant(true)
                if (userAvatar != null) {
                    setIcon(IconCompat.createWithBitmap(userAvatar!!))
                }
            }.build()

            val message = NotificationCompat.MessagingStyle.Message(
                previewMessage,
                System.currentTimeMillis(),
                person
            ).apply {
                if (imageFile != null) {
                    // Attaches the image to the message as data, through a file provider Uri.
                    setData("image/", MediaUtils.getFileProviderUri(context, imageFile!!))
                }
            }

            // This is the builder that gets built: a copy of the shown notice when one exists,
            // else this builder.
            val messageStyle: NotificationCompat.Builder = activeNotification?.run {

                // Seeded from the shown notification, so its fields carry over and only the style
                // is replaced below.
                val builder = NotificationCompat.Builder(context, activeNotification)

                val previousMessageStyle =
                    NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(
                        activeNotification
                    )
                // MessagingStyle has a member apply(), which would shadow Kotlin's; with() is used.
                val newMessageStyle = with(NotificationCompat.MessagingStyle(person)) {
                    // The title counts the earlier messages plus the new one, so two earlier
                    // messages give the format string filled with "3". With no earlier messages,
                    // no title is set.
                    val previousMessageCount = previousMessageStyle?.messages?.size ?: 0
                    if (previousMessageCount > 0) {
                        setConversationTitle(
                            context.getString(
                                R.string.notification_new_messages,
                                (previousMessageCount + 1).toString()
                            )
                        )
                    }
                    // Earlier messages are added first, so the new message ends last. If the shown
                    // notice had no MessagingStyle, only the new message is kept.
                    previousMessageStyle?.messages?.forEach { addMessage(it) }
                    this
                }

                newMessageStyle.addMessage(message)
                builder.setStyle(newMessageStyle)

            } ?: run {
                // This is the first message shown for this channel, so the conversation title is
                // the sender's name.
                setStyle(
                    NotificationCompat.MessagingStyle(person)
                        .addMessage(message)
                        .setConversationTitle(userName)
                )
            }

            messageStyle
        }.build()
    }

    /**
     * The same channelId always gives the same hash, which lets a later message find and extend
     * the earlier notice. It is also the PendingIntent request code.
     */
    override val notificationId: Int
        get() = channelId.hashCode()

    lateinit var previewMessage: String

    lateinit var channelId: String

    lateinit var userName: String

    lateinit var userId: String

    /**
     * Optional; when null, neither the large icon nor the person icon is set.
     */
    var userAvatar: Bitmap? = null

    /**
     * Optional; when null, the message carries only its text.
     */
    var imageFile: File? = null

}
