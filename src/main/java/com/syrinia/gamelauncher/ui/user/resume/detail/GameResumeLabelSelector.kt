/*
 * A bottom sheet lets the user pick a game resume's play frequency, skill level and any number of
 * play modes, then hands the choices to a caller callback. The sheet seeds local draft state from
 * the GameResume and rebuilds it each time the sheet's visibility flips, so edits left unsaved
 * when the sheet closes are gone on reopen. Two row composables draw fixed label sets as chips.
 * One row allows a single pick and the other toggles membership, and both only report taps upward.
 * Chip text comes from a GameResumeLabel extension that maps each label to a string resource.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.launch

/**
 * Shows the selector sheet. Save passes the current draft to saveLabels and then collapses the
 * sheet, while the close icon collapses it without calling saveLabels. The default saveLabels does
 * nothing.
 */
@Composable
fun GameResumeLabelSelector(
  sheetState: BottomSheetState,
  gameResume: GameResume,
  saveLabels: (
    frequency: GameResumeLabel?,
    level: GameResumeLabel?,
    mode: ImmutableList<GameResumeLabel>
  ) -> Unit = { _, _, _ -> }
) {
  // Keying remember on sheetState.visible rebuilds the draft whenever visibility toggles: pick
  // HIGH, close with the icon, reopen, and the stored gameResume.level shows again.
  var frequency by remember(sheetState.visible) { mutableStateOf(gameResume.frequency) }
  var level by remember(sheetState.visible) { mutableStateOf(gameResume.level) }
  val mode = remember(sheetState.visible) {
    // A null gameResume.mode starts the draft empty. A snapshot state list is used so add and
    // remove trigger recomposition of the mode row.
    mutableStateListOf<GameResumeLabel>().apply { gameResume.mode?.let { addAll(it) } }
  }
  // collapse is called from coroutines launched in this scope, which is tied to this composable's
  // place in the composition.
  val scope = rememberCoroutineScope()
  BottomSheet(
    state = sheetState,
    skipPeeked = true,
    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    backgroundColor = deepBlack,
    dragHandle = { }
  ) {
    // A Box lets the close icon sit in the top-end corner over the column, inside the same 20 dp
    // padding.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp),
      contentAlignment = Alignment.TopStart
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(id = R.string.gaming_traits),
          style = OXOTheme.typography.h3,
          color = Color.White
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
          text = stringResource(id = R.string.gaming_traits_description),
          style = OXOTheme.typography.body2,
          color = Color.White
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
          text = stringResource(id = R.string.label_frequency),
          style = OXOTheme.typography.body2,
          color = Color.White
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Tapping the chip that is already selected sets the same value again, so once a frequency
        // is chosen it can't be set back to null from this row.
        SingleChoiceLabels(
          items = persistentListOf(
            GameResumeLabel.EVERY_DAY,
            GameResumeLabel.WEEKDAY,
            GameResumeLabel.WEEKEND
          ),
          selected = frequency,
          onChange = { label -> frequency = label }
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
          text = stringResource(id = R.string.label_level),
          style = OXOTheme.typography.body2,
          color = Color.White
        )
        Spacer(modifier = Modifier.height(12.dp))
        SingleChoiceLabels(
          items = persistentListOf(
            GameResumeLabel.LOW,
            GameResumeLabel.MIDDLE,
            GameResumeLabel.HIGH
          ),
          selected = level,
          onChange = { label -> level = label }
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
          text = stringResource(id = R.string.label_mode_title),
          style = OXOTheme.typography.body2,
          color = Color.White
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The set passed to the row is a fresh snapshot on each recomposition. onChange toggles:
        // with [RELAX], tapping SOCIAL gives [RELAX, SOCIAL], then tapping RELAX gives [SOCIAL].
        MultiChoiceLabels(
          items =persistentListOf(
            GameResumeLabel.RELAX,
            GameResumeLabel.SERIOUS,
            GameResumeLabel.SOCIAL
          ),
          selected = mode.toImmutableSet(),
          onChange = { label ->
            if (mode.contains(label)) mode.remove(label) else mode.add(label)
          }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The modes are passed in tap order, not display order. saveLabels runs before the
        // collapse coroutine is launched.
        Button(
          onClick = {
            saveLabels(frequency, level, mode.toImmutableList())
            scope.launch { sheetState.collapse() }
          },
          modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
          shape = RoundedCornerShape(80),
          colors = ButtonDefaults.textButtonColors(
            backgroundColor = themePurple
          ),
          contentPadding = PaddingValues(0.dp)
        ) { Text(text = stringResource(id = R.string.save), color = Color.White) }
      }
      // A 14 dp white-tinted close icon with no content description. It discards the draft by
      // collapsing without saving, since the visibility change rebuilds the state.
      Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier
          .size(14.dp)
          .align(Alignment.TopEnd)
          .then(
            // Click without ripple indication
            Modifier.composed {
              // composed gives the modifier its own composition, so remember can keep one
              // MutableInteractionSource across recompositions.
              clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
              ) { scope.launch { sheetState.collapse() } }
            }
          ),
        colorFilter = ColorFilter.tint(Color.White)
      )
    }
  }
}

@Preview
@Composable
fun PreviewResumeLabelSelectorBottomSheet() {
  OXOTheme {

  }
}

/**
 * Draws one label as pill-shaped text: RoundedCornerShape(50) rounds by 50 percent of the size.
 * Selected chips get a white border and text, and the rest use lightGrey. The caller's modifier
 * comes before border and padding, so its weight and click area cover the whole chip.
 */
@Composable
internal fun LabelChip(
  label: GameResumeLabel,
  modifier: Modifier = Modifier,
  selected: Boolean
) {
  val context = LocalContext.current
  // The text is resolved through the current LocalContext, so it follows the active locale
  // resources.
  Text(
    text = label.localize(context),
    modifier = modifier
      .border(
        1.dp,
        if (selected) Color.White else lightGrey,
        RoundedCornerShape(50)
      )
      .padding(horizontal = 12.dp, vertical = 10.dp),
    style = OXOTheme.typography.body2.copy(
      color = (if (selected) Color.White else lightGrey)
    ),
    textAlign = TextAlign.Center
  )
}

/**
 * A stateless row in which a chip counts as selected only when it equals selected, so null
 * highlights none. Each chip gets weight 1f, so the chips share the width equally.
 */
@Composable
private fun SingleChoiceLabels(
  items: ImmutableList<GameResumeLabel>,
  selected: GameResumeLabel?,
  onChange: (GameResumeLabel) -> Unit = {}
) {
  Row(
    modifier = Modifier
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    items.forEach { label ->
      val isSelected = selected == label
      LabelChip(
        label = label,
        modifier = Modifier
          .weight(1f)
          .then(
            // Click without ripple indication
            Modifier.composed {
              // Reports the tapped label even when it is already selected, and leaves the decision
              // to the caller.
              clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
              ) { onChange(label) }
            }
          ),
        isSelected
      )
    }
  }
}

/**
 * A stateless row in which several chips can be highlighted at once. A null selected set is
 * treated as empty.
 */
@Composable
private fun MultiChoiceLabels(
  items: ImmutableList<GameResumeLabel>,
  selected: ImmutableSet<GameResumeLabel>?,
  onChange: (GameResumeLabel) -> Unit = {}
) {
  Row(
    modifier = Modifier
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    items.forEach { label ->
      val isSelected = selected.orEmpty().contains(label)
      LabelChip(
        label = label,
        modifier = Modifier
          .weight(1f)
          .then(
            // Click without ripple indication
            Modifier.composed {
              // Only the tapped label is reported, and adding it or removing it is up to the
              // caller's onChange.
              clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
              ) { onChange(label) }
            }
          ),
        isSelected
      )
    }
  }
}

/** The label's display text. */
fun GameResumeLabel.localize(context: Context): String = context.getString(
  when (this) {
    // The when has no else branch and its value is used, so it compiles only while it covers every
    // GameResumeLabel value. A new label needs a string mapped here.
    GameResumeLabel.EVERY_DAY -> R.string.game_resume_label_every_day
    GameResumeLabel.WEEKDAY -> R.string.game_resume_label_weekday
    GameResumeLabel.WEEKEND -> R.string.game_resume_label_weekend
    GameResumeLabel.LOW -> R.string.game_resume_label_low
    GameResumeLabel.MIDDLE -> R.string.game_resume_label_middle
    GameResumeLabel.HIGH -> R.string.game_resume_label_high
    GameResumeLabel.RELAX -> R.string.game_resume_label_relax
    GameResumeLabel.SERIOUS -> R.string.game_resume_label_serious
    GameResumeLabel.SOCIAL -> R.string.game_resume_label_social
  }
)
