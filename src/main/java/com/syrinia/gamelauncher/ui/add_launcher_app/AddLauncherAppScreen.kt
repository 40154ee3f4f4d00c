/*
 * Builds the Compose screen for picking an installed app and adding it to the launcher. The route
 * collects the view model's state with lifecycle awareness, sends search text and selections back
 * to the view model as calls, and handles its one-off events by logging, navigating up and showing
 * a toast. The screen stacks a search field above a lazy list of app rows, and each row loads a
 * store image or falls back to the item's icon file. The search field keeps its own text and
 * reports every edit upward, while the rows shown come only from the state's nonLauncherAppItems.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.saveable.rememberSaveable
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AddLauncherAppRoute(
    model: AddLauncherAppViewModel = hiltViewModel(),
    navigator: AddLauncherAppNavigator,
) {
    // The result is a State object whose value is read when the screen is called below, so each
    // new emission recomposes this route. Collection pauses while the lifecycle is below its
    // active threshold.
    val state = model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Events arrive here rather than through state, so each one is handled once. For an added app
    // the order is: log the package name, leave the screen, then show the toast using the context
    // captured above.
    model.eventQueue.EventHandler {
        when (it) {
            is AddLauncherAppEvent.NewAddLauncherAppAdded -> {
                Analytics.logGameAdded(it.pkgName)
                navigator.navigateUp()
                context.toast(R.string.new_app_added)
            }
        }
    }

    // Callbacks are method references to the view model, so the screen itself holds no logic for
    // querying or adding.
    AddLauncherAppScreen(
        state = state.value,
        onNavigateUp = navigator::navigateUp,
        onQuery = model::onSelectionQueryChange,
        onSelect = model::addAppToLauncher,
    )
}

@Composable
fun AddLauncherAppScreen(
    state: AddLauncherAppViewState,
    onNavigateUp: () -> Unit,
    onQuery: (String) -> Unit,
    onSelect: (LauncherItem.AppItem) -> Unit,
) {
    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(id = R.string.add_game),
                onNavigationClick = onNavigateUp,
            )
        }
    ) {
        // The Scaffold's content padding is applied here so the search field and list start below
        // the app bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchTextField(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                onQuery = onQuery,
            )
            LocalAppList(state.nonLauncherAppItems, onSelect)
        }
    }
}

@Preview
@Composable
fun PreviewLocalAppListScreen() {
    OXOTheme {
    }
}

@Composable
fun AppListItem(
    modifier: Modifier = Modifier,
    item: LauncherItem.AppItem,
    onClick: () -> Unit = {},
) {
    // Padding comes before clickable in the chain, so the touch area is the 60dp-high row inside
    // the 20dp horizontal insets, not the full width.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty store URL both fall back to the local icon file; any other value is used
        // as the image source.
        val imageUrl = if (item.app.storeImageUrl.isNullOrEmpty()) {
            item.iconFile
        } else {
            item.app.storeImageUrl
        }
        // Placeholder and error share the default avatar, so a row looks the same while loading as
        // when the load fails.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .build()

        // The painter gets the same Crop scale as the Image so the requested image size matches
        // how it is drawn.
        val painter = rememberAsyncImagePainter(request, contentScale = ContentScale.Crop)

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(40.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(20.dp))
        Text(
            text = item.app.appName,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OXOTheme.typography.body1,
        )
    }
}

@Composable
fun LocalAppList(list: ImmutableList<LauncherItem.AppItem>, onSelect: (LauncherItem.AppItem) -> Unit) {
    // The list state is remembered here, so the scroll position belongs to this list and survives
    // recomposition.
    val state = rememberLazyListState()

    LazyColumn(
        state = state,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items have no key, so rows are identified by position. remember(item) keeps one click
        // lambda per item, letting a row skip recomposition while its item is unchanged.
        items(list) { item ->
            AppListItem(item = item, onClick = remember(item) { { onSelect(item) } })
        }
    }
}

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    onQuery: (String) -> Unit,
) {
    // Text is held in saveable state starting empty. onQuery fires only on edits, so restoring
    // saved text does not by itself notify the view model.
    var searchInput by rememberSaveable { mutableStateOf("") }
    // One interaction source is shared by the text field, the decoration box and the border. This
    // lets focus in the field switch the border and label colours.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Focus turns the border white; otherwise it uses deepGray.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = Color.White,
        unfocusedBorderColor = deepGray,
    )

    // The cursor colour is read from the same colour set as the border, using the non-error case.
    BasicTextField(
        value = searchInput,
        onValueChange = {
            searchInput = it
            onQuery.invoke(it)
        },
        modifier = modifier
            .fillMaxWidth(),
        textStyle = OXOTheme.typography.body2.copy(color = Color.White),
        singleLine = true,
        maxLines = 1,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
        ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError = false).value),
        decorationBox = @Composable { innerTextField ->
            // places leading icon, text field with label and placeholder, trailing icon
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = searchInput,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                label = null,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(text = stringResource(id = R.string.search))
                },
                trailingIcon = null,
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                colors = colors,
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                    )
                }
            )
        }
    )
}
