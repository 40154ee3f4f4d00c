/*
 * Reports whether the given paginator is a preview reels paginator, whatever its type arguments.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator

internal suspend fun PreviewPaginatorCheck(paginator: Paginator<*, *, *>) : Boolean{
    return paginator is PreviewReelsPaginator
}
