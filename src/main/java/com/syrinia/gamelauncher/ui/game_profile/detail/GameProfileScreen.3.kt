package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.compose.widget.LoadingButton
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.oxo_play.OXOLabelIcon

val ToolbarHeight = 60.dp

@Preview(showBackground = true)
@Composable
fun GameProfilePreview() {
    // Installed is true and installing false, so the preview renders the Installed state.
    GameProfileScreen(
        GameInfo.emptyGameInfo(),
        true,
        false,
        true,
        openGame = {},
        installGame = {}
    )
}

// TODO: 参数过多,可以抽取数据类
@Composable
fun GameProfileScreen(
    gameInfo: GameInfo,
    isInstalled: Boolean,
    isInstalling: Boolean,
    isVisible: Boolean,
    openGame: (GameInfo) -> Unit,
    installGame: (GameInfo) -> Unit
) {
    // Installing is checked before Installed, so a game flagged as both shows the loading state.
    val status = if (isInstalling) InstallStatus.Installing else if (isInstalled) InstallStatus.Installed else InstallStatus.None
}

@Composable
fun GameInfoRow(
    info: GameInfo,
    status: InstallStatus,
    openGame: (GameInfo) -> Unit,
    installGame: (GameInfo) -> Unit
) {
    // One spacing value is shared by both spacers and the button's content padding.
    val padding = 10.dp
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Web games use the shared label icon; all others load the icon URL through Coil and clip
        // it to rounded corners.
        if (info.gameType == GameType.WebGame) {
            OXOLabelIcon(icon = info.icon, size = 44.dp, cornerRadius = 0.2.dp)
        } else {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(info.icon)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.width(padding))

        // Weight 1 lets the name take the leftover width, which keeps the button pinned to the end
        // of the row.
        Text(
            text = info.name,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = OXOTheme.typography.body2,
            modifier = Modifier.weight(1f),
            lineHeight = 1.6.em
        )

        Spacer(modifier = Modifier.width(padding))

        val context = LocalContext.current
        // Created once with no keys, so it keeps the context captured on first composition.
        val overlayPermissionLauncher = remember {
            OverlayPermissionLauncher(context)
        }
        // The disabled check comes first, so a disabled game gets the no-op action even when it is
        // installed. Only an explicit false counts as disabled; a null isEnable is treated as
        // enabled.
        val (text, onClick: () -> Unit) = when {
            info.isEnable == false -> {
                // The empty lambda is remembered per info so the click handler keeps the same
                // identity across recompositions.
                R.string.game_disabled to remember(info) { {} }
            }

            status == InstallStatus.Installed -> {
                // Keyed on every captured value so the lambda is rebuilt whenever the game,
                // callback, context or launcher changes. openGame is never called directly here;
                // it is handed to the launcher as the action to run.
                R.string.game_profile_open_game to remember(
                    info,
                    openGame,
                    context,
                    overlayPermissionLauncher
                ) {
                    { overlayPermissionLauncher.launch(context) { openGame(info) } }
                }
            }

            else -> {
                if (info.gameType == GameType.WebGame) {
                    R.string.add to remember(info, installGame) {
                        { installGame(info) }
                    }
                } else {
                    R.string.game_profile_install to remember(info, installGame) {
                        { installGame(info) }
                    }
                }

            }
        }
        // The label and click action chosen above are not used while installing; only the loading
        // placeholder is shown.
        when (status) {
            InstallStatus.Installing -> {
                LoadingButton(
                    Modifier
                        .width(76.dp)
                        .defaultMinSize(minHeight = 36.dp)
                )
            }

            InstallStatus.Installed -> {
                // The fixed 76dp width keeps the open button the same size for every game. The
                // label therefore relies on AutoSizeText shrinking it, down to 8sp, to fit on one
                // line.
                OutlinedButton(
                    onClick = onClick,
                    shape = RoundedCornerShape(50),
                    contentPadding = PaddingValues(horizontal = padding),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = if (info.isEnable != false) Color.Transparent else deepBlack,
                        contentColor = if (info.isEnable != false) Color.White else lightGrey
                    ),
                    border = if (info.isEnable != false) BorderStroke(2.dp, themePurple) else null,
                    enabled = info.isEnable != false,
                    modifier = Modifier
                        .width(76.dp)
                        .defaultMinSize(minHeight = 36.dp)
                ) {
                    AutoSizeText(
                        text = stringResource(text),
                        color = if (info.isEnable != false) Color.White else lightGrey,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 1.em,
                        style = OXOTheme.typography.body3,
                        maxLines = 1,
                        fontSizeRange = FontSizeRange(
                            min = 8.sp,
                            max = 14.sp
                        )
                    )
                }
            }

            else -> {
                // Only a minimum width is set here, so a long label can widen this button instead
                // of shrinking.
                TextButton(
                    onClick = onClick,
                    shape = RoundedCornerShape(50),
                    contentPadding = PaddingValues(padding),
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = themePurple
                    ),
                    modifier = Modifier
                        .defaultMinSize(minWidth = 76.dp, minHeight = 36.dp)
                ) {
                    AutoSizeText(
                        text = stringResource(text),
                        color = Color.White,
                        lineHeight = 1.em,
                        style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        fontSizeRange = FontSizeRange(
                            min = 8.sp,
                            max = 14.sp
                        )
                    )
                }
            }
        }
    }
}
