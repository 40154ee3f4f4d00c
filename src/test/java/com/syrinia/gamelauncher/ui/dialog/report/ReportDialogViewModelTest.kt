/*
 * Builds a ReportDialogViewModel over a ForumHelperImpl with Firestore and a proxied UserManager.
 * Each report's Job is run to completion by pumping the main looper, then the "reports" collection
 * is read back and filtered by reporter. Both cases expect loading to end false and finished to
 * fire exactly once, whether or not the write succeeded.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.forum.ForumHelperImpl
import com.syrinia.gamelauncher.forum.model.ReportRecord
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.model.UserProfile
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reports, the legacy dialog's branches its job test (MyPostsJobTest, a post reported) does not take: a
 * comment's report is filed through the forum helper into Firestore (the stand-in) under the signed-in user, and a
 * report that fails still tells the dialog to close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportDialogViewModelTest {
    /**
     * The helper and reportsBy share this instance, so reads see the helper's writes.
     */
    private val firestore = FirebaseFirestore.getInstance()

    /** Only the signed-in user is asked for on this path. */
    private fun signedIn(uid: String?): UserManager =
        Proxy.newProxyInstance(UserManager::class.java.classLoader, arrayOf(UserManager::class.java)) { _, m, _ ->
            if (m.name == "getCurrentUser") uid?.let { UserProfile(uid = it) } else throw UnsupportedOperationException(m.name)
        } as UserManager

    /**
     * Each call builds a fresh helper and model; a null uid means no user is signed in.
     */
    private fun model(uid: String?) = ReportDialogViewModel(
        ForumHelperImpl(
            ApplicationProvider.getApplicationContext(), firestore, signedIn(uid),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        )
    )

    /**
     * Polls for up to 5 s: each pass idles the main looper so main-dispatched steps run, then
     * sleeps 5 ms so background work can advance.
     */
    private fun finish(job: Job) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Checks completion, not success: a job that ended with an error also counts as completed.
        assertTrue(job.isCompleted)
    }

    /**
     * Each report becomes (postId, commentId, reasonId). toSet merges duplicates, so two identical
     * reports count once. The query task's result must already be available when it is read.
     */
    private fun reportsBy(uid: String) = firestore.collection("reports").get().result.documents
        .map { it.toObject(ReportRecord::class.java)!! }
        .filter { it.reporterUserId == uid }
        .map { Triple(it.postId, it.commentId, it.reasonId) }
        .toSet()

    @Test
    fun aCommentReportIsFiledUnderTheReporterAndClosesTheDialog() {
        val model = model("reporter-1")
        var closed = 0
        // observeForever needs no lifecycle owner; each emission of finished bumps closed.
        model.finished.observeForever { closed++ }

        finish(model.reportComment("comment-9", ReportReason.ABUSIVE))

        // A comment report stores a blank postId and ABUSIVE's id, "abusive".
        assertEquals(setOf(Triple("", "comment-9", "abusive")), reportsBy("reporter-1"))
        assertEquals(false, model.loading.value)
        assertEquals(1, closed)
    }

    @Test
    fun signedOutTheReportFailsButTheDialogStillCloses() {
        // With a null uid, getCurrentUser answers null, so no user is signed in.
        val model = model(null)
        var closed = 0
        model.finished.observeForever { closed++ }

        finish(model.reportPost("post-2", ReportReason.OTHER))

        // Nothing was filed under a blank reporter id, so the failed report left no document
        // behind.
        assertEquals(emptySet<Triple<String, String, String>>(), reportsBy(""))
        assertEquals(false, model.loading.value)
        // finished still fires once, so the dialog closes on failure too.
        assertEquals(1, closed)
    }
}
