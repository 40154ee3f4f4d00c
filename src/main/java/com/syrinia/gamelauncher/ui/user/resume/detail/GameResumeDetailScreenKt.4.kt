package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.applovin.impl.adview.a
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Detail content of a game resume: sets up the label and photo picker sheets, the gallery and
 * clipper launchers, then lays out the labels, image and play history in a column.
 */
@Composable
fun ColumnScope.GameResumeDetailScreen(
    modifier: Modifier = Modifier,
    resume: GameResume,
    imageResult: ImageResult,
    editable: Boolean,
    onImageSelected: (ImageResult) -> Unit = {},
    onDeletePhoto: () -> Unit = {},
    onSaveGameUserId: (String) -> Unit = {},
    onSaveLabels: (GameResumeLabel, GameResumeLabel, ImmutableList<GameResumeLabel>) -> Unit,
) {
    // Separate states let the label sheet and the photo picker open independently.
    val bottomSheetState = rememberBottomSheetState()
    val pickerBottomSheetState = rememberBottomSheetState()
    val galleryLauncher = rememberGalleryLauncher(onImageSelected)
    val clipLauncher = rememberClipperLauncher(onResult = onImageSelected)
    // Keyed on imageResult, so the effect runs on first composition and again on every new value,
    // cancelling any run still in progress.
    LaunchedEffect(imageResult) {
        // Sends a new image result through the clipper
        clipLauncher.launch(imageResult, onImageSelected)
    }
    // The edit callbacks are plain lambdas, so the sheets are shown from coroutines in this scope,
    // which is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier.background(oxoBlack),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An editable resume with no labels still shows this section, so the label editor stays
        // reachable.
        if (resume.labels.isNotEmpty() || editable) {
            gameInfoWithGameUserId(
                resume = resume, editable = editable,
                onEdit = {
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                }
            )
            a(24, Modifier)
        }

        GameResumeAchievement(
            imageUrl = resume.imageUrl,
            editable = editable,
            onEdit = {
                coroutineScope.launch {
                    pickerBottomSheetState.show()
                }
            },
            onSave = onSaveGameUserId,
        )

        a(24, Modifier)
        RecentPlayHistorySection(
            modifier = Modifier.padding(bottom = 20.dp),
            resume = resume,
        )

        // Taking photo state from imageUrl means removing a photo depends on resume.imageUrl being
        // non-null.
        GameResumePhotoPickerSheet(
            sheetState = pickerBottomSheetState,
            hasPhoto = resume.imageUrl != null,
            onGalleryClick = { galleryLauncher.launch() },
            onDeleteClick = onDeletePhoto,
        )
    }

    // Emitted after the Column rather than inside it.
    GameResumeLabelSelector(
        sheetState = bottomSheetState,
        resume = resume,
        onSave = onSaveLabels,
    )
}
