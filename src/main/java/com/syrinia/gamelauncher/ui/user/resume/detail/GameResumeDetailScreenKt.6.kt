package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R

/**
 * The modifier is applied to the action row, not to the whole app bar.
 */
@Composable
fun GameResumeAppBar(
    modifier: Modifier = Modifier,
    profile: UserProfile? = null,
    onNameChange: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    CommonAppBar(
        backgroundColor = Color.Transparent,
        onBackClick = onBack,
        actions = {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UserAvatar(
                    url = profile?.photoUrl,
                    size = 32.dp,
                    isSubscribed = profile?.isSubscribed ?: false,
                    isOfficial = profile?.isOfficial ?: false,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // A null profile shows an empty name.
                val displayName = profile?.displayName ?: ""
                // weight(1f) lets the name take the leftover width and end in an ellipsis, so the
                // edit button stays visible.
                Text(
                    text = displayName,
                    modifier = Modifier.weight(1f),
                    style = OXOTheme.typography.h4.copy(color = Color.White),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Keyed on profile and onNameChange so the click lambda is rebuilt only when
                // either changes. It passes the current display name, or an empty string when
                // profile is null.
                IconButton(
                    onClick = remember(profile, onNameChange) {
                        { onNameChange(profile?.displayName ?: "") }
                    },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        },
    )
}

@Composable
fun GameResumeLabels(
    resume: GameResume,
    isEditable: Boolean = false,
    modifier: Modifier = Modifier,
    onEdit: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.game_resume_label),
            style = OXOTheme.typography.h4,
            color = Color.White,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Every chip and placeholder shares this modifier. Each gets the same onEdit, and taps do
        // nothing unless isEditable is true.
        val chipModifier =
            Modifier
                .height(40.dp)
                .conditional(isEditable) {
                    clickable(onClick = onEdit)
                }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            resume.frequency?.let {
                GameResumeLabelChip(
                    modifier = chipModifier,
                    label = it,
                )
            }
            resume.level?.let {
                GameResumeLabelChip(
                    modifier = chipModifier,
                    label = it,
                )
            }
            // Each mode entry gets its own chip, in list order. A null list adds none.
            resume.mode?.forEach {
                GameResumeLabelChip(
                    modifier = chipModifier,
                    label = it,
                )
            }
            // Placeholders appear only in edit mode and come after any filled chips. Each one
            // marks a category that has no value yet.
            if (isEditable) {
                if (resume.frequency == null) {
                    RoundedLabelPlaceholder(
                        modifier = chipModifier,
                        placeholder = stringResource(R.string.label_frequency),
                    )
                }
                if (resume.level == null) {
                    RoundedLabelPlaceholder(
                        modifier = chipModifier,
                        placeholder = stringResource(R.string.label_level),
                    )
                }
                // Mode counts as missing when it is null or an empty list, while frequency and
                // level are checked only for null.
                if (resume.mode.isNullOrEmpty()) {
                    RoundedLabelPlaceholder(
                        modifier = chipModifier,
                        placeholder = stringResource(R.string.label_mode),
                    )
                }
            }
        }
    }
}
