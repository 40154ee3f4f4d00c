/*
 * Checks ConflatedJob: adding a job with += cancels the job it held before, and cancel() ends the
 * job it holds now.
 */
package com.syrinia.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConflatedJobTest {

    @Test
    fun aNewJobCancelsTheOneBeforeAndCancelEndsTheLast() = runBlocking {
        val conflated = ConflatedJob()
        // UNDISPATCHED runs each job up to awaitCancellation at once. Both jobs are therefore live
        // before conflated gets them, and only conflated can cancel them.
        val first = launch(start = CoroutineStart.UNDISPATCHED) { awaitCancellation() }
        val second = launch(start = CoroutineStart.UNDISPATCHED) { awaitCancellation() }
        conflated += first
        conflated += second
        assertTrue(first.isCancelled)
        assertFalse(second.isCancelled)
        conflated.cancel()
        assertTrue(second.isCancelled)
    }
}
