/*
 * Declares the cursor-paged inviter source that InviterPaginator requests pages from.
 */
package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core_repo.api.response.InviterData

interface InvitationRepo {
    suspend fun getInviters(pageSize: Int, cursor: String? = null): List<InviterData>
}
