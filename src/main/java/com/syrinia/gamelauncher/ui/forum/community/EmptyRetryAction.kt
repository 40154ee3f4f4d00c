/*
 * Shared function of no arguments whose call has no effect beyond returning Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyRetryAction : Function0<Unit> {
    override fun invoke() = Unit
}
