/*
 * Tells Hilt to bind InvitationRepo to InvitationRepoImpl in the singleton component, so
 * injections of the interface get the implementation.
 */
package com.syrinia.gamelauncher.ui.invitation.di

import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepoImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class InvitationModule {
    @Binds @Singleton
    abstract fun bindInvitationRepo(impl: InvitationRepoImpl): InvitationRepo
}
