/*
 * Function object handing each LinkInfo it receives straight to the navigator's openLink.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.api.request.LinkInfo

class OpenLinkReference(
    private val navigator: PostDetailNavigator
) : (LinkInfo) -> Unit {
    override fun invoke(info: LinkInfo) {
        navigator.openLink(info)
    }
}
