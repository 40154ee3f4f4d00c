/*
 * Narrows a nullable SessionState flow to sign-in successes for new users. Null values, other
 * states and returning users' sign-ins are dropped.
 */
package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.session.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityOnCreateFilter3(private val flow: Flow<SessionState?>) :
    Flow<SessionState?> {
    override suspend fun collect(collector: FlowCollector<SessionState?>) {
        flow.collect(
            object : FlowCollector<SessionState?> {
                override suspend fun emit(value: SessionState?) {
                    // The is check smart-casts the value, so isNewUser is read only on a
                    // SignInSuccess.
                    if (value is SessionState.SignInSuccess && value.isNewUser) collector.emit(value)
                }
            },
        )
    }
}
