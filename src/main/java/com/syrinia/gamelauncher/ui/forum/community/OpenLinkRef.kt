/*
 * Hands a LinkInfo straight to the navigator's openLink, exposed as a function-typed callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.api.request.LinkInfo

class OpenLinkRef(
    private val navigator: CommunityNavigator
) : (LinkInfo) -> Unit {

    override fun invoke(info: LinkInfo) {
        return navigator.openLink(info)
    }

}
