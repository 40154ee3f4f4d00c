/*
 * Draws a horizontally scrollable bar chart with a fixed column of y-axis labels on the right.
 * BarChart lays out the scrollable area and the label column side by side. BarChartContent keeps
 * the scroll fraction in a float state that GradientDrawLambda reads while drawing.
 * BarChartScrollContent measures the x labels once, hands them with the grid geometry to
 * BarChartDrawBehind, and renders one BarItem per value. The list starts scrolled to its far end,
 * and each later scroll change is written back into that shared state.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.widget.BarChartDrawBehind
import app.ui.widget.GradientDrawLambda
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.lightGreen
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.extension.formatCurrentZoneTimeWithoutYear
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime

private val defaultChartHeight = 168.dp
private val barThickness = 14.dp
/**
 * Each bar sits in a slot of barSlotPadding + barThickness = 40dp, and this 40dp is also the step
 * used for x-label placement.
 */
private val barSlotPadding = 26.dp
private val yLabelWidth = 24.dp
private val labelHeight = 14.dp
private val axisBottomPadding = 18.dp
private val labelSpacing = 8.dp
private val spacerWidth = 6.dp

/**
 * barSpacing is applied as the chart's height, not as a gap between bars, and it is passed down
 * unchanged as barWidth and then spacing.
 */
@Composable
fun BarChart(
	values: ImmutableList<Float>,
	xAxisLabels: ImmutableList<String>,
	yAxisLabels: ImmutableList<String>,
	modifier: Modifier = Modifier,
	barSpacing: Dp = defaultChartHeight,
	barColor: Color = lightGreen,
	axisColor: Color = oxoBlack,
) {
	Row(
		modifier = modifier
			.fillMaxWidth()
			.height(barSpacing),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		BarChartContent(
			values = values,
			xAxisLabels = xAxisLabels,
			yAxisLabels = yAxisLabels,
			modifier = Modifier.weight(1f),
			barWidth = barSpacing,
			primaryColor = barColor,
			secondaryColor = axisColor
		)

		Spacer(Modifier.width(4.dp))

		// The bottom padding keeps the last label above the x-label strip. SpaceBetween pins the
		// first label to the top and the last to the bottom, so five labels split the height into
		// four equal steps.
		Column(
			modifier = Modifier.width(yLabelWidth).fillMaxHeight()
				.padding(bottom = axisBottomPadding),
			verticalArrangement = Arrangement.SpaceBetween,
			horizontalAlignment = Alignment.End
		) {
			yAxisLabels.forEach {
				Text(
					text = it,
					modifier = Modifier.height(labelHeight).wrapContentHeight(Alignment.CenterVertically),
					color = Color.White.copy(alpha = 0.6f),
					style = OXOTheme.typography.body4,
				)
			}
		}
	}
}

@Composable
@Preview
fun PreviewBarChart() {
	// ThreeTenABP has to load its time-zone data before ZonedDateTime.now() is called below.
	AndroidThreeTen.init(LocalContext.current)
	val randomValues = (0..13).map { (1..100).random().toFloat() }
	// Dates run from 13 days ago up to today, oldest first, so the 14 random values pair with them
	// and today's bar ends up at the right edge, where the chart starts scrolled.
	val dates = (13 downTo 0).map { daysAgo ->
		(ZonedDateTime.now().minusDays(daysAgo.toLong()))
			.formatCurrentZoneTimeWithoutYear(true, true)
	}.toImmutableList()
	OXOThemeWithBackground(Modifier.fillMaxSize().background(oxoBlack)) {
		Box(modifier = Modifier.padding(20.dp).fillMaxSize(), contentAlignment = Alignment.TopStart) {
			BarChart(
				values = randomValues.toImmutableList(),
				xAxisLabels = dates,
				yAxisLabels = persistentListOf("24", "18", "12", "6", "0")
			)
		}
	}
}

@Composable
private fun BarItem(value: Float, color: Color, maxHeight: Dp) {
	// value is a percentage of the full chart height
	val heightRatio = remember(value) { (maxHeight * value) / 100f }
	Box(
		modifier = Modifier.width(barSlotPadding + barThickness),
		contentAlignment = Alignment.BottomCenter
	) {
		Spacer(
			modifier = Modifier.height(heightRatio).width(barThickness)
				.clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
				.background(color)
		)
	}
}

@Composable
private fun BarChartContent(
	values: ImmutableList<Float>,
	xAxisLabels: ImmutableList<String>,
	yAxisLabels: ImmutableList<String>,
	modifier: Modifier = Modifier,
	barWidth: Dp = defaultChartHeight,
	primaryColor: Color = lightGreen,
	secondaryColor: Color = oxoBlack,
) {
	// The state starts at 1f, which matches the initial scroll to the end. It is the only link
	// between scrolling and the gradient drawn by drawLambda.
	val percentage = remember { mutableFloatStateOf(1f) }
	val drawLambda = remember(secondaryColor) {
		GradientDrawLambda(
			color = secondaryColor,
			scrollPercentage = percentage
		)
	}
	// The lambda is remembered once so the child gets a stable callback that only writes the
	// shared state.
	val onScrollPercentageChange = remember<(Float) -> Unit> { { percentage.floatValue = it } }

	Box(modifier = modifier.drawWithCache(drawLambda), contentAlignment = Alignment.TopStart) {
		BarChartScrollContent(
			values = values,
			maxValue = yAxisLabels.size - 1,
			xAxisLabels = xAxisLabels,
			modifier = Modifier.fillMaxSize().padding(vertical = labelHeight / 2),
			spacing = barWidth,
			color = primaryColor,
			onScrollPercentageChange = onScrollPercentageChange
		)
	}
}

@Composable
private fun BarChartScrollContent(
	values: ImmutableList<Float>,
	maxValue: Int,
	xAxisLabels: ImmutableList<String>,
	modifier: Modifier = Modifier,
	spacing: Dp = defaultChartHeight,
	color: Color = lightGreen,
	onScrollPercentageChange: (Float) -> Unit
) {
	val density = LocalDensity.current
	val lineColor = Color.White.copy(alpha = 0.4f)
	val gridColor = Color.White.copy(alpha = 0.2f)
	val strokeWidth = with(density) { 1.dp.toPx() }
	// The cache is sized to the number of values, which is at most one entry per x label when the
	// two lists are the same length.
	val textMeasurer = rememberTextMeasurer(cacheSize = values.size)
	// The offset is half a 40dp slot plus the 6dp leading spacer, 20 + 6 = 26dp, which is the
	// centre of the first bar.
	val offset = (barSlotPadding + barThickness) / 2 + spacerWidth
	val xOffset = with(density) { offset.toPx() }
	val labelPx = with(density) { (barSlotPadding + barThickness).toPx() }
	val padding = with(density) { labelSpacing.toPx() }
	val textStyle = OXOTheme.typography.body4.copy(color = Color.White.copy(alpha = 0.6f))
	// Labels are measured only when xAxisLabels changes, and the resulting layouts go straight to
	// the draw lambda.
	val labels = remember(xAxisLabels) {
		xAxisLabels.map {
			textMeasurer.measure(
				text = it,
				style = textStyle,
				overflow = TextOverflow.Visible
			)
		}
	}
	val scroll = rememberScrollState()
	// Start scrolled to the most recent bars
	LaunchedEffect(Unit) {
		scroll.scrollTo(scroll.maxValue)
	}
	LaunchedEffect(scroll.value, scroll.maxValue) {
		// The fraction is scroll position over range. For example, 120px scrolled of a 480px range
		// gives 0.25, the start gives 0 and the end gives 1.
		onScrollPercentageChange(scroll.value.toFloat() / scroll.maxValue)
	}
	
	// The draw object is rebuilt only when one of these geometry inputs or the measured labels
	// change. The line and grid colours are fixed in this function, so they are not keys.
	val lambda = remember(
		strokeWidth,
		maxValue,
		labels,
		xOffset,
		labelPx,
		padding
	) {
		BarChartDrawBehind(
			color = lineColor,
			strokeWidth = strokeWidth,
			divisions = maxValue,
			xLabelLayoutResults = labels,
			gridColor = gridColor,
			xOffset = xOffset,
			labelSpacing = labelPx,
			labelOffsetY = padding
		)
	}

	Row(
		modifier = modifier
			.horizontalScroll(scroll)
			.height(spacing)
			.padding(bottom = axisBottomPadding)
			.then(Modifier.fillMaxSize().drawBehind(lambda)),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Bottom
	) {
		// Matching 6dp spacers frame the bars, so n bars take 12 + 40n dp. For example, 14 bars
		// give 572dp.
		Spacer(Modifier.width(spacerWidth))
		values.forEach {
			BarItem(value = it, color = color, maxHeight = spacing)
		}
		Spacer(Modifier.width(spacerWidth))
	}
}
