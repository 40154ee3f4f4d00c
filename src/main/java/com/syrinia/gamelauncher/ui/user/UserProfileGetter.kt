/*
 * Makes UserProfileViewState.userProfile a named property object by delegation, for passing to
 * selectObserve.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlin.reflect.KProperty1

object UserProfileGetter : KProperty1<UserProfileViewState, UserProfile?> by UserProfileViewState::userProfile
