package com.syrinia.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ReduxViewModelTest {

    private data class CounterState(val count: Int = 0, val seen: List<String> = emptyList())

    private class CounterViewModel : ReduxViewModel<CounterState>(CounterState())

    @Test
    fun concurrentReducersAllLand() = runBlocking {
        val model = CounterViewModel()
        val jobs = List(200) { launch(Dispatchers.Default) { model.setState { copy(count = count + 1) } } }
        jobs.forEach { it.join() }
        assertEquals(200, model.state.value.count)
    }

    @Test
    fun collectedValuesAndLaunchedReducersFoldIntoState() = runBlocking {
        val model = CounterViewModel()
        model.collectAndSetState(flowOf("a", "b")) { copy(seen = seen + it) }
        model.launchSetState(this) { copy(count = seen.size) }.join()
        assertEquals(CounterState(count = 2, seen = listOf("a", "b")), model.state.value)
    }
}
