/*
 * Index-based content-type lookup for a lazy list of user rows: each call reads items[index],
 * which may be null, and returns what contentTypeSelector gives for that element.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Content type selector for [UserItem] list items.
 */
class UserListItemContentTypeSelector(
    private val contentTypeSelector: Function1<UserItemUiModel?, Any?>,
    private val items: List<UserItemUiModel?>
): Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentTypeSelector(items[index])
    }
}
