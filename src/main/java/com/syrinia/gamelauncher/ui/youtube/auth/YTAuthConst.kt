package com.syrinia.gamelauncher.ui.youtube.auth

/** The Google OAuth settings YTAuthenticatorImpl signs in to YouTube with (AppAuth, PKCE). */
object YTAuthConst {
    /** Under R.string.google_accounts_host. */
    const val discoveryEndpoint = ".well-known/openid-configuration"
    const val CLIENT_ID = "000000000000-localwebclient.apps.googleusercontent.com"
    const val URL_AUTH_REDIRECT = "com.syrinia.gamelauncher:/oauth2redirect"
    const val SCOPE_OPENID = "openid"
    const val SCOPE_YOUTUBE = "https://www.googleapis.com/auth/youtube.readonly"
    const val MESSAGE_DIGEST_ALGORITHM = "SHA-256"
    const val CODE_VERIFIER_CHALLENGE_METHOD = "S256"
}
