package com.syrinia.core_repo.chat

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.api.MessageApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.chat.channel.ChannelObjToEntityMapper
import com.syrinia.core_repo.chat.channel.ChannelRepoImpl
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepoImpl
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageObjToEntityMapper
import com.syrinia.core_repo.chat.message.MessagePlaceholderImpl
import com.syrinia.core_repo.chat.message.MessageRepoImpl
import com.syrinia.core_repo.chat.message.MessageSendState
import com.syrinia.core_repo.chat.message.MessageUpdateNotifierImpl
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Job 43 (one-to-one chat): a text sent by one friend reaches the other through the server and Firestore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val databases = mutableListOf<AppDatabase>()

    @Before fun start() { Backend.start() }
    @After fun stop() {
        databases.forEach { it.close() }
        Backend.stop()
    }

    /** Only the members these paths call answer; anything else is a test fault. */
    private inline fun <reified T> only(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.firstOrNull { it.first == method.name }?.second ?: throw UnsupportedOperationException(method.name)
        } as T

    /** One user's device: its own database, the shared Firestore and the backend, signed in as [uid]. */
    private inner class Device(uid: String) {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { databases += it }
        val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, method, args ->
            when (method.name) {
                "getCurrentUserId" -> uid
                "isMe" -> args[0] == uid
                else -> throw UnsupportedOperationException(method.name)
            }
        } as UserSession
        val appConfig = only<AppConfig>("isChatEnabled" to true)
        val firestore = FirestoreChatRepoImpl(FirebaseFirestore.getInstance())
        val messages = MessageRepoImpl(
            firestore, db, MessageObjToEntityMapper(SerializeModule.provideMoshi()), api<MessageApi>(uid), session,
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
            only<ImageCompressor>(), only<PhotoStorage>(), MessageUpdateNotifierImpl(), appConfig, context,
        )
        val channels = ChannelRepoImpl(
            firestore, ChannelObjToEntityMapper(messages, MessagePlaceholderImpl(context, session, only<UserRepo>())),
            db, messages, appConfig,
        )
    }

    @Test
    fun aTextSentByOneFriendReachesTheOther() = runBlocking {
        api<UserApi>("alice").createInvitation("bob")
        val channelId = api<UserApi>("bob").acceptInvitation("alice").body()!!.channelId!!
        val alice = Device("alice")
        val bob = Device("bob")

        alice.messages.sendMessage(channelId, "req-1", MessageContent.Text("hello bob", "req-1"))
        // The server has it, so the pending row is confirmed.
        alice.messages.updateUnsentMessagesState(channelId)
        assertEquals(MessageSendState.Success, alice.db.messageDao().getMessage("req-1")!!.sendState)

        bob.channels.refreshChannels("bob")
        val channel = bob.db.channelDao().getChannel(channelId)!!
        assertEquals(1L, channel.unreadCount)
        assertEquals("hello bob", channel.previewMessage)

        val received = bob.messages.getMessagesAfter(channelId, startAfter = 0, limit = 20)
        assertEquals(listOf(MessageContent.Text("hello bob", "req-1")), received.map { it.messageContent })
        assertEquals("alice", received.single().senderUserId)
        // Reading them lowers bob's unread count.
        assertEquals(0L, bob.db.channelDao().getChannel(channelId)!!.unreadCount)
    }
}
