/*
 * Renders the profile header from a UserState. SignedIn and Blocked users get their name, avatar
 * and an edit-profile button, and a NotSignedIn user gets a sign-in prompt with a default avatar.
 * The header inflates its own layout and finds its children by id each time it renders. Button
 * clicks go through an injected ProfileNavigator, and the view holds no state of its own, so every
 * call to handleUserStateChange fully rewrites the visible fields.
 */
package com.syrinia.gamelauncher.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import com.syrinia.core.extension.loadDrawable
import com.syrinia.core.extension.loadImgUrl
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.UserState
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.widget.FontTextView
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import javax.inject.Inject

@AndroidEntryPoint
@WithFragmentBindings
class ProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ProfileHeaderView(context, attrs, defStyleAttr), LifecycleObserver {

    @Inject lateinit var profileNavigator: ProfileNavigator

    init {
        // Inflating with this view as the root adds view_profile's children directly under it,
        // which is why requireViewById can find them on this view later.
        View.inflate(context, R.layout.view_profile, this)
    }

    /*** Sign in prompt button action ***/
    private fun onSignInClick(view: View) {
        profileNavigator.goLogin()
    }

    /*** Show the user profile of a signed in or blocked user ***/
    private fun bindProfile(profile: UserProfile) {
        // Display name
        requireViewById<FontTextView>(R.id.userName).isVisible = true
        // The display name is made visible again here because the NotSignedIn branch hides it.
        requireViewById<FontTextView>(R.id.userName).text = profile.displayName

        // Description for sign in prompt
        requireViewById<FontTextView>(R.id.profileDescription).isVisible = false

        // Photo URL for user avatar
        requireViewById<SimpleDraweeView>(R.id.userAvatar).loadImgUrl(profile.photoUrl)

        // Edit profile prompt button
        requireViewById<FontTextView>(R.id.actionButton)
            .setBackgroundResource(R.drawable.shape_button_secondary_bg)
        // Text, background and listener are all reassigned on every bind, so a header that was
        // last showing the sign-in prompt switches fully to edit mode.
        requireViewById<FontTextView>(R.id.actionButton).setText(R.string.string_edit_profile)
        // The lambda captures this profile, so a later bind replaces the listener and edits then
        // use the newer profile.
        requireViewById<FontTextView>(R.id.actionButton).setOnClickListener { onEditProfileClick(profile, it) }
    }

    /*** Edit profile prompt button action ***/
    private fun onEditProfileClick(profile: UserProfile, view: View) {
        profileNavigator.goEditProfile(profile)
    }

    /*** Render the profile header after user state update ***/
    fun handleUserStateChange(userState: UserState) {
        // Blocked is rendered exactly like SignedIn; only the fragment's row visibility treats the
        // two states differently.
        when (userState) {
            is UserState.SignedIn -> {
                bindProfile(userState.user)
            }
            is UserState.Blocked -> {
                bindProfile(userState.user)
            }
            is UserState.NotSignedIn -> {
                // Display name
                requireViewById<FontTextView>(R.id.userName).isVisible = false

                // Description for sign in prompt
                requireViewById<FontTextView>(R.id.profileDescription).isVisible = true

                // Default user avatar
                requireViewById<SimpleDraweeView>(R.id.userAvatar).loadDrawable(R.drawable.ic_user_profile_none)

                // Sign in prompt button
                requireViewById<FontTextView>(R.id.actionButton)
                    .setBackgroundResource(R.drawable.shape_button_primary_bg)
                // Along with the primary background set just above, this undoes the edit-mode
                // styling that bindProfile applies.
                requireViewById<FontTextView>(R.id.actionButton).setText(R.string.string_sign_in)
                requireViewById<FontTextView>(R.id.actionButton).setOnClickListener { onSignInClick(it) }
            }
        }
    }

}
