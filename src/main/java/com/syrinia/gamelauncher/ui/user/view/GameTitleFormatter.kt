/*
 * Formats a game's display title as its name between fixed bracket characters.
 */
package com.syrinia.gamelauncher.ui.user.view

import com.syrinia.core_repo.api.response.GameInfo

/**
 * Being a function type, this object can be passed wherever a title mapper is expected.
 */
internal object GameTitleFormatter: (GameInfo) -> String {
    override fun invoke(info: GameInfo): String {
        return "\u300a ${info.name} \u300b"
    }
}
