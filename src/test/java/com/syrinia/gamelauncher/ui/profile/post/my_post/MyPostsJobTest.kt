package com.syrinia.gamelauncher.ui.profile.post.my_post

import android.content.Context
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.forum.ForumHelperImpl
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.forum.cache.ForumKey
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.forum.cache.UserModule
import com.syrinia.gamelauncher.forum.cache.UserStoreModule
import com.syrinia.gamelauncher.session.UserManagerImpl
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.post.model.PostEntity
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17 (my posts): the user's own public posts are listed with their game's name and the author's name. */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyPostsJobTest {
    @Test
    fun listsOnlyTheUsersOwnPublicPosts() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val uid = auth.signInWithCredential(GoogleAuthProvider.getCredential("posts-${System.nanoTime()}", null))
            .await().user!!.uid
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document(uid).set(mapOf("uid" to uid, "displayName" to "Ann")).await()
        firestore.collection("forums").document("forum-1").set(mapOf("id" to "forum-1", "gameId" to "com.game.one")).await()
        firestore.collection("posts").document("other-$uid")
            .set(mapOf("id" to "other-$uid", "authorId" to "someone-else", "forumId" to "forum-1", "message" to "not mine")).await()
        firestore.collection("posts").document("hidden-$uid")
            .set(mapOf("id" to "hidden-$uid", "authorId" to uid, "forumId" to "forum-1", "message" to "hidden", "state" to 1)).await()

        val dispatchers = AppModule().provideCoroutineDispatchers()
        val users = UserModule()
        val userMeStore = users.provideUserMeStore(users.provideUserMeStoreImpl(context,
            { users.provideUserMeJsonAdapter(SerializeModule.provideMoshi()) }, auth, firestore, dispatchers))
        val userManager = UserManagerImpl(firestore, auth, dispatchers, userMeStore, MainScope(),
            context.getSharedPreferences("user", Context.MODE_PRIVATE), { unused() }, { unused() },
            answering { _, _ -> MutableStateFlow(UserState.Initializing) })
        val forumHelper = ForumHelperImpl(context, firestore, userManager, dispatchers)
        forumHelper.postArticle(PostEntity("forum-1", "my first post"))

        val db = DatabaseModule().provideDatabase(context)
        val appStore = answering<AppStore> { name, args ->
            if (name == "getApp") App(pkgName = args[0] as String, category = "GAME", appName = "Game One") else null
        }
        val repo = UserPostRepositoryImpl(forumHelper, appStore, UserStoreModule().provideUserStore(db.userDao(), forumHelper),
            // ForumStoreModule stays out of the build (its package lookup misses the DAO's language), so the forum
            // store here answers from the same forum helper.
            answering<Store<ForumKey, Forum>> { name, args ->
                if (name != "stream") null else flow {
                    emit(StoreResponse.Data(forumHelper.getForum(((args[0] as StoreRequest<*>).key as ForumKey.ForumId).id),
                        ResponseOrigin.Fetcher))
                }
            })
        val model = MyPostViewModel(userManager, repo, unused(), LikeChangeCache())

        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ChatPost>() {
            override fun areItemsTheSame(old: ChatPost, new: ChatPost) = old.id == new.id
            override fun areContentsTheSame(old: ChatPost, new: ChatPost) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        val job = MainScope().launch { model.posts.collectLatest { differ.submitData(it) } }
        awaitMain { differ.snapshot().items.isNotEmpty() }
        job.cancel()
        val posts = differ.snapshot().items
        assertEquals(listOf(Triple("my first post", "Game One", "Ann")), posts.map { Triple(it.message, it.gameName, it.authorName) })
    }
}
