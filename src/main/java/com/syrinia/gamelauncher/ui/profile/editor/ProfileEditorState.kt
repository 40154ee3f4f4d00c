/*
 * Immutable editor state; its helpers return copies with isLoading toggled and check whether the
 * inputs can be submitted.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.syrinia.core_repo.user.UserProfile

/**
 * 个人资料编辑页状态，使用copy函数实现状态不可变更新
 */
data class ProfileEditorState(
    val isLoading: Boolean = false,
    val avatarImageResult: ImageResult? = null,
    val coverImageResult: ImageResult? = null,
    val userProfile: UserProfile? = null,
    val userInputName: String = "",
    val userInputBio: String = "",
    val enableNavigateUp: Boolean = true
) {
    /**
     * 判断简介是否超过行数限制（6行）
     * @return 如果简介超过6行返回true，否则返回false
     */
    fun isBioExceedLineLimit(): Boolean {
        // lines() splits on line breaks, so five newlines give six lines and still pass.
        return userInputBio.lines().size > 6
    }

    fun requestStarted() = copy(isLoading = true)

    fun requestFinished() = copy(isLoading = false)

    fun isAllFieldsValid(): Boolean {
        // The name must be non-empty, and spaces count; a blank bio always passes, whatever its
        // line count.
        return userInputName.isNotEmpty() && (userInputBio.isBlank() || !isBioExceedLineLimit())
    }
}
