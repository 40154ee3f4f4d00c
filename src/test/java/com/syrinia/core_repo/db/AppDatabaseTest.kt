/*
 * Builds the database through DatabaseModule in the Robolectric application context and makes one
 * round trip through the channel, message and AI-cut DAOs. Along the way it checks that unread
 * counts stop at zero, that message pages come newest first with bounds given in epoch
 * milliseconds, and that an AI-cut state change keeps its cause until the row is deleted.
 */
package com.syrinia.core_repo.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.chat.channel.ChannelEntity
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.chat.message.MessageSendState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** The chat and AI-cut DAOs of the database DatabaseModule builds read back what they wrote, by their rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own database, which
     * close shuts afterwards.
     */
    private val db = DatabaseModule().provideDatabase(context)

    @After fun close() { db.close() }

    @Test
    fun theDaosRoundTrip() = runBlocking {
        val channels = db.channelDao()
        channels.insert(ChannelEntity(id = "c1", unreadCount = 3, members = listOf("alice", "bob"), timestamp = 5))
        // 3 - 5 would be -2; the stored count becomes 0 instead.
        channels.reduceUnreadCount("c1", 5)
        // The count never goes below zero, and members come back as the list that was stored.
        assertEquals(listOf(ChannelEntity("c1", 0, listOf("alice", "bob"), "", 5)), channels.getChannels())
        // The only channel has 0 unread, so the first value of the total-unread flow is 0L.
        assertEquals(0L, channels.observeUnreadCount().first())

        val messages = db.messageDao()
        // m1 is stamped at 1_000 ms and m2 one second later, at 2_000 ms.
        val at = Instant.ofEpochMilli(1_000).atZone(ZoneId.systemDefault())
        messages.insert(MessageEntity("m1", "c1", "r1", "alice", at, MessageContent.Text("hi", "r1"), MessageSendState.Failed))
        messages.insert(MessageEntity("m2", "c1", "r2", "bob", at.plusSeconds(1), MessageContent.Text("yo", "r2")))
        // m2, stamped exactly at endAt = 2_000, is included, and the results are ordered newest
        // first.
        assertEquals(listOf("m2", "m1"), messages.getMessagesBefore("c1", endAt = 2_000, limit = 20).map { it.messageId })
        // m1, stamped exactly at startAfter = 1_000, is excluded, so only m2 is returned.
        assertEquals(listOf("m2"), messages.getMessagesAfter("c1", startAfter = 1_000, limit = 20).map { it.messageId })
        // Only m1 was inserted as Failed; m2 takes the entity's default send state. The Text
        // content must come back equal to what was stored.
        assertEquals(MessageContent.Text("hi", "r1"), messages.getMessagesBySendState("c1", MessageSendState.Failed).single().messageContent)

        val cuts = db.aiCutDao()
        // insert returns the generated row id, which every later call uses.
        val id = cuts.insert(AICutEntity(gameId = "g", originalVideoId = 7, state = AICutState.DONE, watched = false, submitGameId = "g"))
        cuts.updateAICutState(id, AICutState.SAVED, cause = "ok")
        assertEquals("ok", cuts.getAICutStateCause(id))
        // After the change to SAVED, the cut is among those returned as successful.
        assertEquals(listOf(id), cuts.getSuccessAICuts(10)!!.map { it.id })
        cuts.delete(id)
        // After delete, a lookup by the same id finds no row and returns null.
        assertNull(cuts.getAICutEntity(id))
    }
}
