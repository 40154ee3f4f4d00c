/*
 * Adds an extension to the factory that builds an editor view model for a profile.
 */
@file:JvmName("EditorViewModelKt")

package com.syrinia.gamelauncher.ui.profile.editor

import com.syrinia.gamelauncher.session.model.UserProfile

fun EditorViewModel.Factory.createVM(userProfile: UserProfile): EditorViewModel {
    return create(userProfile)
}
