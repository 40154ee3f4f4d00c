package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R
import s8.NavigationIconLambda

object ProfileScreenKt {
    var lambda9: @Composable () -> Unit = {  }
    var lambda6: @Composable () -> Unit = {  }
    var lambda7: @Composable () -> Unit = {  }

    @Composable
    fun ProfileToolbar(
        height: Dp,
        narrowLayout: Boolean,
        hideMenu: Boolean,
        onNavigateUp: () -> Unit,
        onSettings: () -> Unit,
        onMore: () -> Unit
    ) {
        val actions = getAction(
            androidx.compose.ui.Modifier.offset(4.dp).padding(end = 10.dp),
            onSettings,
            onMore,
            narrowLayout,
            hideMenu
        )
        // Narrow layout drops the back icon, so the title is shifted right by 8dp instead of left
        // by 24dp toward the icon.
        val navigationIcon = if (narrowLayout) null else NavigationIconLambda(
            modifier = androidx.compose.ui.Modifier.size(24.dp).offset((-4).dp),
            onClick = onNavigateUp
        )
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.player_profile),
                    modifier = androidx.compose.ui.Modifier.offset(
                        if (narrowLayout) 8.dp else (-24).dp
                    ),
                    color = Color.White,
                    style = OXOTheme.typography.h2.copy(fontSize = 28.sp)
                )
            },
            modifier = androidx.compose.ui.Modifier.height(height),
            navigationIcon = navigationIcon,
            actions = {
                actions()
            },
            elevation = 0.dp,
            backgroundColor = MaterialTheme.colors.background,
            contentColor = Color.White
        )
    }

    @Composable
    fun getAction(
        modifier: androidx.compose.ui.Modifier,
        onIconClick: () -> Unit,
        onMenuClick: () -> Unit,
        iconOnly: Boolean,
        hideMenu: Boolean
    ): @Composable() () -> Unit {
        // iconOnly is checked first, so in narrow layout hideMenu has no effect and onMenuClick is
        // never wired; only one icon button calling onIconClick is shown.
        return when {
            iconOnly -> {
                @Composable
                {
                    IconButton(
                        modifier = modifier,
                        onClick = onIconClick,
                        content = lambda6
                    )
                }
            }

            !hideMenu -> {
                @Composable
                {
                    // The menu's open flag is remembered inside the returned lambda, so it belongs
                    // to wherever that lambda is composed and starts closed.
                    val state = remember { mutableStateOf(false) }
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        IconButton(
                            onClick = remember(state) { ActionMenuToggle(state) },
                            content = lambda7
                        )
                        DropdownMenu(
                            expanded = state.value,
                            onDismissRequest = remember { ActionMenuDismiss(state) },
                            Modifier.background(Color.White),
                            content = ActionMenuItems(onMenuClick, state)
                        )
                    }
                }
            }

            else -> lambda9
        }
    }
}
