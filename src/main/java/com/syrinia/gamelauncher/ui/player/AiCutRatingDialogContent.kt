/*
 * Builds the body of a dialog that asks two star-rating questions, one on usefulness and one on
 * cut quality, and passes both answers to onSubmit. Each answer is kept in its own remembered int
 * state that starts at 0. That state goes to a star bar, which writes each tap back into it. A
 * derived boolean turns on submit once either answer is above zero, and the same boolean drives
 * the button colours and the label alpha. Cancel only calls onCancel, and nothing here resets or
 * stores the ratings.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun AiCutRatingDialogContent(onSubmit: (usefulness: Int, cutQuality: Int) -> Unit, onCancel: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.ai_cut_rating_title),
            color = Color.White,
            style = OXOTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.is_this_feature_useful),
            color = Color.White,
            style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A value of 0 means not yet rated, and StarRatingBarOne writes the chosen star count into
        // this state.
        val usefulRating = remember { mutableIntStateOf(0) }
        // BoxWithConstraints supplies the maxWidth that the star bar uses to spread its stars.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            StarRatingBarOne(usefulRating)
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.is_this_cut_good),
            color = Color.White,
            style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        val goodRating = remember { mutableIntStateOf(0) }
        BoxWithConstraints(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            StarRatingBarTwo(goodRating)
        }

        Spacer(modifier = Modifier.height(24.dp))
        // This is recomputed only when either rating changes. For example, usefulness 3 and cut 0
        // gives true, so one answer can still be submitted as 0, while 0 and 0 gives false.
        val isButtonEnabled = remember {
            derivedStateOf { goodRating.intValue > 0 || usefulRating.intValue > 0 }
        }
        // The disabled colours use themePurple at 0.4 alpha while the button is off. The 1f branch
        // is only picked when the button is enabled, and then the disabled colours are not used.
        val colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = themePurple.copy(alpha = if (isButtonEnabled.value) 1f else 0.4f),
            disabledContentColor = contentColorFor(backgroundColor = themePurple.copy(alpha = if (isButtonEnabled.value) 1f else 0.4f))
        )
        // The lambda is remembered per onSubmit and reads both states when clicked, so it sends
        // the current ratings rather than the values from the last composition.
        Button(
            onClick = remember(onSubmit) {
                { onSubmit(usefulRating.intValue, goodRating.intValue) }
            },
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(50)),
            enabled = isButtonEnabled.value,
            colors = colors
        ) {
            // The label takes the same state object, so it dims together with the button.
            SubmitButtonLabel(isButtonEnabled)
        }

        Spacer(modifier = Modifier.height(12.dp))
        TextButton(
            onClick = onCancel,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = stringResource(id = android.R.string.cancel),
                color = Color.White.copy(alpha = 0.6f)
            )
        }
    }
}
