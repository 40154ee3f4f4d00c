/*
 * Adapts a navigator into a no-argument function that calls goForum on each invoke.
 */
package com.syrinia.gamelauncher.ui.user

class GoForumReference(private val navigator: ProfileScreenNavigator) : Function0<Unit> {
    override fun invoke() {
        this.navigator.goForum()
    }
}
