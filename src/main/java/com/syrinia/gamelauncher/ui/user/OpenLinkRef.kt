/*
 * Turns the navigator's link opening into a callback taking a LinkInfo, forwarded unchanged.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.request.LinkInfo

class OpenLinkRef(
    private val navigator: ProfileScreenNavigator
) : ((LinkInfo) -> Unit) {

    override fun invoke(p1: LinkInfo) {
        (navigator::openLink)(p1)
    }
}
