/*
 * Exposes the view state's nullable userId as a property reference by delegation.
 */
package com.syrinia.gamelauncher.ui.user

import kotlin.reflect.KProperty1

internal object UserIdProperty : KProperty1<UserProfileViewState, String?> by UserProfileViewState::userId
