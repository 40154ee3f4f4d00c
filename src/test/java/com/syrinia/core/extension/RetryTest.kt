/*
 * Checks retry: it runs the block again after a failure until the attempt limit, rethrows the last
 * failure when no attempt succeeds, and lets cancellation through on the first throw.
 */
package com.syrinia.core.extension

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RetryTest {

    @Test
    fun retriesUntilAnAttemptSucceeds() = runBlocking {
        var calls = 0
        // Attempts 1 and 2 throw and the third returns "ok", so all three attempts are used.
        val result = retry(3) { if (++calls < 3) throw IOException("attempt $calls") else "ok" }
        assertEquals("ok", result)
        assertEquals(3, calls)
    }

    @Test
    fun throwsTheLastFailureOnceAttemptsRunOut() {
        var calls = 0
        val error = assertThrows(IOException::class.java) {
            runBlocking { retry(maxAttempts = 2) { throw IOException("attempt ${++calls}") } }
        }
        // The message comes from attempt 2, which shows that the last failure is rethrown, not the
        // first.
        assertEquals("attempt 2", error.message)
        assertEquals(2, calls)
    }

    @Test
    fun cancellationIsNotRetried() {
        var calls = 0
        assertThrows(CancellationException::class.java) {
            runBlocking { retry(5) { calls++; throw CancellationException("stop") } }
        }
        // One call only: a CancellationException is passed on at once even though five attempts
        // are allowed.
        assertEquals(1, calls)
    }
}
