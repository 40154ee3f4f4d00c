/*
 * Refers to the same userProfile property of the view state, through delegation.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlin.reflect.KProperty1

internal object ProfileFieldProperty : KProperty1<UserProfileViewState, UserProfile?> by UserProfileViewState::userProfile
