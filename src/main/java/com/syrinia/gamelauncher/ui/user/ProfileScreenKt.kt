package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.fakeGameProfile
import com.syrinia.core_repo.game.fakeGameActivities
import com.syrinia.core_repo.game.fakePlayedGames
import com.syrinia.core_repo.history.TopRankHistory
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import org.threeten.bp.ZonedDateTime

@Composable
fun FollowButton(
    modifier: Modifier = Modifier,
    outlined: Boolean,
    buttonColor: Color = MaterialTheme.colors.primary,
    surfaceColor: Color = MaterialTheme.colors.surface,
    onFollowClick: () -> Unit
) {
    // The outlined variant shows only an icon with no text, while the filled variant shows the
    // "Follow" label; both call the same onFollowClick.
    if (outlined) {
        OutlinedButton(
            modifier = modifier,
            border = BorderStroke(1.dp, lightGrey),
            onClick = onFollowClick,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = surfaceColor,
                contentColor = lightGrey
            ),
            contentPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = 8.dp
            ),
            content = {
                Icon(
                    painterResource(id = R.drawable.ic_baseline_verified_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp, end = 6.dp)
                )
            }
        )
    } else {
        Button(
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonColor
            ),
            onClick = onFollowClick,
            shape = RoundedCornerShape(50),
            content = {
                Text(text = "Follow")
            }
        )
    }
}

@Preview
@Composable
fun PreviewLoginProfileScreen() {
    // Must run before ZonedDateTime.now() below, since ThreeTenABP needs its time-zone data loaded
    // and preview rendering does not run any application startup that would otherwise do it.
    AndroidThreeTen.init(LocalContext.current)

    val createdAt = ZonedDateTime.now()
    val updatedAt = ZonedDateTime.now()
    val lastActiveAt = ZonedDateTime.now()
    val profile = UserProfile(
        "123",
        "This is a very very long name",
        coverUrl = "https://i.pravatar.cc/100",
        lastActiveAt = lastActiveAt,
        createdAt = createdAt,
        premiumUntil = null,
        updatedAt = updatedAt,
        following = 666L,
        followers = 123L
    )

    val signedIn = UserState.SignedIn(profile)

    val gameProfile = GameProfileState(
        fakeGameProfile(),
        fakeGameActivities().toPersistentList(),
        fakePlayedGames().toPersistentList(),
        TopRankHistory(true, 2L, persistentListOf(GameInfo.fake()))
    )

    // The two unnamed booleans are positional arguments whose meaning comes from the
    // UserProfileViewState constructor order.
    val viewState = UserProfileViewState(
        "ATestId",
        true,
        true,
        signedIn,
        isLoading = false,
        userProfile = profile,
        gameProfileState = gameProfile
    )

    OXOTheme {
        ProfileScreen(viewState = viewState)
    }
}

@Preview
@Composable
fun PreviewPremiumLoginProfileScreen() {
    AndroidThreeTen.init(LocalContext.current)

    val createdAt = ZonedDateTime.now()
    val updatedAt = ZonedDateTime.now()
    val lastActiveAt = ZonedDateTime.now()
    // premiumUntil stays null even in this premium preview, so the premium look here comes only
    // from the premium = true flag on the view state.
    val profile = UserProfile(
        "123",
        "This is a very very long name",
        coverUrl = "https://i.pravatar.cc/100",
        lastActiveAt = lastActiveAt,
        createdAt = createdAt,
        premiumUntil = null,
        updatedAt = updatedAt,
        following = 666L,
        followers = 123L
    )

    val signedIn = UserState.SignedIn(profile)

    val gameProfile = GameProfileState(
        fakeGameProfile(),
        fakeGameActivities().toPersistentList(),
        fakePlayedGames().toPersistentList(),
        TopRankHistory(true, 2L, persistentListOf(GameInfo.fake()))
    )

    val viewState = UserProfileViewState(
        "ATestId",
        true,
        true,
        signedIn,
        isLoading = false,
        userProfile = profile,
        gameProfileState = gameProfile,
        premium = true
    )

    OXOTheme {
        ProfileScreen(viewState = viewState)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileScreen() {
    AndroidThreeTen.init(LocalContext.current)

    val createdAt = ZonedDateTime.now()
    val updatedAt = ZonedDateTime.now()
    val lastActiveAt = ZonedDateTime.now()
    val profile = UserProfile(
        "123",
        "This is a very very long name",
        coverUrl = "https://i.pravatar.cc/100",
        lastActiveAt = lastActiveAt,
        createdAt = createdAt,
        premiumUntil = null,
        updatedAt = updatedAt
    )

    // The signed-out preview passes no gameProfileState and sets no following or followers counts,
    // so the screen renders with the defaults of UserProfileViewState and UserProfile.
    val viewState = UserProfileViewState(
        "ATestId",
        true,
        true,
        UserState.NotSignedIn,
        isLoading = false,
        userProfile = profile
    )

    OXOTheme {
        ProfileScreen(viewState = viewState)
    }
}
