/*
 * Exposes the view state's userProfile as a reusable property reference through delegation.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlin.reflect.KProperty1

internal object BioProfileProperty : KProperty1<UserProfileViewState, UserProfile?> by UserProfileViewState::userProfile
