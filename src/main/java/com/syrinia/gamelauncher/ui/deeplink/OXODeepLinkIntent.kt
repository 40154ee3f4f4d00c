/*
 * Turns app-scheme and https links into intents that open MainActivity on a game, game resume,
 * user, post, reel, YouTube video, web game, subscription or reel-publish screen. The dispatch
 * library matches a link against each @DeepLink pattern, puts each path placeholder into the
 * extras Bundle under the same name, and calls the static method. Each method reads those strings
 * and passes them to a MainActivity factory. Routes without placeholders take only a Context.
 */
package com.syrinia.gamelauncher.ui.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlin.jvm.JvmStatic

object OXODeepLinkIntent {
    /**
     * Already ends in a {gameId} placeholder, so gameIntent's extra "/{gameId}" gives a
     * two-segment pattern.
     */
    const val OXO_GAME_DOMAIN = "oxo://app.example/gamelauncher/game/{gameId}"
    const val OXO_REEL_PUBLISH_DOMAIN = "oxo://app.example/highlights/publish"
    const val OXO_USER_DOMAIN = "oxo://app.example/gamelauncher/user/{userId}"
    /**
     * Used as the app-scheme pattern for reelIntent.
     */
    const val OXO_REEL_DOMAIN = "oxo://app.example/highlights/{reelId}"

    /**
     * 这里解码顺序：
     * 1. `{gameId}/{gameId}` -> gameId
     * 2. `{gameId}` -> gameId
     */
    @JvmStatic
    @DeepLink("https://app.example/gamelauncher/game/{gameId}", "$OXO_GAME_DOMAIN/{gameId}")
    fun gameIntent(context: Context, extras: Bundle): Intent {
        // The default "" is returned only when the link carried no gameId.
        val gameId = extras.getString("gameId", "")
        return MainActivity.intentForGame(context, gameId, true)
    }

    /**
     * 这里解码顺序：
     * 1. `{userId}/{gameId}`
     */
    @JvmStatic
    @DeepLink("https://share.example/user/{userId}/{gameId}", "oxo://app.example/user/{userId}/{gameId}")
    fun gameResumeIntent(context: Context, extras: Bundle): Intent {
        val gameId = extras.getString("gameId", "")
        val userId = extras.getString("userId", "")
        // The id is wrapped in a GameResume and then a GameResumeUiModel because the MainActivity
        // factory takes that model together with the user id.
        val gameResume = GameResume(gameId!!)
        val resume = GameResumeUiModel(gameResume)
        return MainActivity.intentForGameResume(context, resume, userId)
    }

    /**
     * Each of the three patterns contains {postId}, and the !! below depends on that extra being
     * present.
     */
    @JvmStatic
    @DeepLink("https://app.example/gamelauncher/post/{postId}", "oxo://app.example/gamelauncher/post/{postId}", "https://share.example/post/{postId}")
    fun postIntent(context: Context, extras: Bundle): Intent {
        val postId = extras.getString("postId")!!
        return MainActivity.intentForPost(context, postId)
    }

    /**
     * No path values are read, so the method takes no Bundle.
     */
    @JvmStatic
    @DeepLink(OXO_REEL_PUBLISH_DOMAIN)
    fun publishReelIntent(context: Context): Intent {
        return MainActivity.intentForPublishReel(context)
    }

    /**
     * An empty reelId is passed on as is when the extra is absent.
     */
    @JvmStatic
    @DeepLink("https://share.example/highlights/{reelId}", OXO_REEL_DOMAIN)
    fun reelIntent(context: Context, extras: Bundle): Intent {
        val reelId = extras.getString("reelId", "")
        return MainActivity.intentForReelWithId(context, reelId)
    }

    @JvmStatic
    @DeepLink("https://app.example/gamelauncher/subscription", "oxo://app.example/gamelauncher/subscription")
    fun subscriptionIntent(context: Context): Intent {
        return MainActivity.intentForSubscription(context)
    }

    @JvmStatic
    @DeepLink("https://app.example/gamelauncher/user/{userId}", "oxo://app.example/gamelauncher/user/{userId}", "https://share.example/user/{userId}")
    fun userIntent(context: Context, extras: Bundle): Intent {
        // Every pattern for this route carries {userId}, which the !! relies on.
        val userId = extras.getString("userId")!!
        return MainActivity.intentForUser(context, userId)
    }

    @JvmStatic
    @DeepLink("https://app.example/gamelauncher/video/{videoId}", "oxo://app.example/gamelauncher/video/{videoId}")
    fun videoIntent(context: Context, extras: Bundle): Intent {
        val videoId = extras.getString("videoId")!!
        return MainActivity.intentForYtVideo(context, videoId)
    }

    /**
     * Only the app scheme matches this route; there is no https form.
     */
    @JvmStatic
    @DeepLink("oxo://app.example/webgame/{gameId}")
    fun webGameIntent(context: Context, extras: Bundle): Intent {
        val gameId = extras.getString("gameId", "")
        return MainActivity.intentForWebGame(context, gameId)
    }
}
