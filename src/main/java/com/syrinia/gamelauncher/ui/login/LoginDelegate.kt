/*
 * Contract for a sign-in provider: login suspends, logout does not, both take a FragmentActivity;
 * init and onActivityResult default to no-ops; provider names the implementation.
 */
package com.syrinia.gamelauncher.ui.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface LoginDelegate {
    suspend fun login(activity: FragmentActivity)
    fun logout(activity: FragmentActivity)
    fun init(activity: FragmentActivity) {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    val provider: String

    companion object {
        const val PROVIDER_FACEBOOK = "FacebookSignIn"
        const val PROVIDER_GOOGLE = "GoogleSignIn"
    }
}
