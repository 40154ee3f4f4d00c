/*
 * Builds a rounded, tappable card that always shows a title row and slides its detail content in
 * and out when tapped. ExpandableSection owns the open or closed flag and passes it both to
 * ExpandableSectionTitle, which turns an arrow icon to match, and to AnimatedVisibility, which
 * shows or hides the caller's detail slot. Each section keeps its own flag, so sections placed
 * together open independently. The preview stacks two sections, one with a title long enough to
 * wrap.
 */
package com.syrinia.core.compose.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.Poppins
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core.compose.theme.white
import com.syrinia.core.ui.compose.R

@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    color: Color = almostBlack,
    titleContent: @Composable RowScope.() -> Unit,
    detailContent: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // rememberSaveable keeps the flag across recomposition and activity recreation such as
    // rotation, so an open section stays open; every section starts collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Order matters here: clipping before clickable keeps the press ripple inside the 8dp corners,
    // and applying padding(values) last puts that padding inside both the background and the tap
    // area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The click covers the whole column, details included, so tapping the open detail
                // text collapses the section too.
                expanded = !expanded
            }
            .background(color)
            .fillMaxWidth()
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableSectionTitle(
            expanded = expanded,
            titleContent = titleContent
        )
        // With the default transitions the detail slot expands and fades in when the flag turns
        // true, and once the exit animation ends its content leaves composition.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.fillMaxWidth(),
            content = detailContent
        )
    }
}

@Composable
@Preview
fun ExpandableSectionPreview() {
    OXOTheme {
        Column(
            modifier = Modifier
                .background(almostBlack)
                .padding(8.dp)
                .navigationBarsPadding()
        ) {
            ExpandableSection(
                modifier = Modifier,
                values = PaddingValues(16.dp, 8.dp),
                titleContent = {
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = "How long have Brightcart been around for?",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Poppins,
                        color = white
                    )
                }
            ) {
                Text(
                    text = "Tortor enim in convallis cum vel turpis morbi enim. Praesent ornare commodo integer vel sed. Id nibh sagittis massa sit libero augue odio. Morbi faucibus mattis donec magna nunc tempor aliquam. Urna morbi blandit mauris arcu ultricies ut et.",
                    fontSize = 14.sp,
                    fontFamily = Poppins,
                    color = white
                )
            }
            heightSpacer(8.dp)
            // The longer title here shows text wrapping inside the weighted title row instead of
            // pushing the arrow off the edge.
            ExpandableSection(
                modifier = Modifier,
                values = PaddingValues(16.dp, 8.dp),
                titleContent = {
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = "How long have Brightcart been around ufhsdiuoshdio ioshud uihsdfi so upidshf?",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Poppins,
                        color = white
                    )
                }
            ) {
                Text(
                    text = "Tortor enim in convallis cum vel turpis morbi enim. Praesent ornare commodo integer vel sed. Id nibh sagittis massa sit libero augue odio. Morbi faucibus mattis donec magna nunc tempor aliquam. Urna morbi blandit mauris arcu ultricies ut et.",
                    fontSize = 14.sp,
                    fontFamily = Poppins,
                    color = white
                )
            }
        }
    }
}

/**
 * Lays out the caller's title beside a 16dp arrow that turns with the expanded flag; it never
 * changes the flag itself, since toggling happens on the outer column.
 */
@Composable
fun ExpandableSectionTitle(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    titleContent: @Composable RowScope.() -> Unit
) {
    // The angle is 180f when collapsed and 0f when expanded, so opening eases the icon from a half
    // turn back to its drawn orientation; on first composition it starts at its target without
    // animating.
    val angle by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        label = "angle"
    )
    val painter = painterResource(id = R.drawable.ic_arrow_up)
    // The 16dp vertical padding adds to the section's own padding, so with the preview's
    // PaddingValues(16.dp, 8.dp) the title sits 8 + 16 = 24dp below the card's top edge.
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left after the 8dp gap and 16dp icon, so long text
        // wraps there and the arrow stays at the right end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = titleContent
        )
        widthSpacer(8.dp)
        // A null contentDescription makes accessibility services treat the arrow as decoration.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .graphicsLayer(rotationZ = angle)
        )
    }
}
