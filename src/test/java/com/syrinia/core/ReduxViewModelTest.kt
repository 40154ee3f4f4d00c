/*
 * Drives ReduxViewModel with a small counter state. The tests check that concurrent setState
 * reducers all take effect, that values from a collected flow and launched reducers fold into
 * state.value in order, and that selectObserve emits a picked field only when it changes.
 */
package com.syrinia.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ReduxViewModelTest {

    private data class CounterState(val count: Int = 0, val seen: List<String> = emptyList())

    private class CounterViewModel : ReduxViewModel<CounterState>(CounterState())

    @Test
    fun concurrentReducersAllLand() = runBlocking {
        val model = CounterViewModel()
        /**
         * 200 reducers run on the multithreaded Default dispatcher. The count reaches 200 only if
         * no concurrent read-modify-write is lost.
         */
        val jobs = List(200) { launch(Dispatchers.Default) { model.setState { copy(count = count + 1) } } }
        jobs.forEach { it.join() }
        assertEquals(200, model.state.value.count)
    }

    @Test
    fun collectedValuesAndLaunchedReducersFoldIntoState() = runBlocking {
        val model = CounterViewModel()
        // Each value is appended in turn. The collection has to finish before the next line,
        // because the launched reducer reads seen.size and must get 2.
        model.collectAndSetState(flowOf("a", "b")) { copy(seen = seen + it) }
        model.launchSetState(this) { copy(count = seen.size) }.join()
        assertEquals(CounterState(count = 2, seen = listOf("a", "b")), model.state.value)
    }

    @Test
    fun selectObserveEmitsThePickedPartOnlyWhenItChanges() = runBlocking {
        val model = CounterViewModel()
        val counts = mutableListOf<Int>()
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            model.selectObserve(CounterState::count).collect { counts += it }
        }
        // This changes only seen, so count stays 0 and must not be emitted again. Each yield lets
        // the collector run after a change.
        model.setState { copy(seen = seen + "x") }
        yield()
        model.setState { copy(count = 1) }
        yield()
        job.cancel()
        // The leading 0 is the initial value, which the collector takes when it subscribes.
        assertEquals(listOf(0, 1), counts)
    }
}
