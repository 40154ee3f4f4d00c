/*
 * Forwards each LinkInfo it receives to the navigator's openLink, so navigation can be passed
 * around as a plain function.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.api.request.LinkInfo

class OpenLinkRef(private val navigator: GameProfileNavigator) : Function1<LinkInfo, Unit> {
    override fun invoke(link: LinkInfo) {
        navigator.openLink(link)
    }
}
