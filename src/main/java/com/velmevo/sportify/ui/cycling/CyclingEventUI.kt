/*
 * Draws one cycling event as a row of fixed height, in three parts: a left block (a logo, one
 * date, a date range or nothing), a middle column filled according to the EventInfo variant, and
 * an optional right-aligned caption chosen by the EventMainInfo variant. CyclingEventUI is the
 * entry point. It hands the left and middle parts to EventLeft and EventInfo, and each of those
 * picks a private composable for its sealed subtype. The month labels come from extension getters
 * marked @Composable, so they can only be read during composition.
 */
package com.velmevo.sportify.ui.cycling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.common.LocalDrawable
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.common.RemoteDrawable
import com.velmevo.sportify.ui.common.SubSmallText
import com.velmevo.sportify.ui.common.SubTitleText
import com.velmevo.sportify.ui.extensions.shortMonthString
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.shared.model.Event
import com.velmevo.sportify.ui.shared.model.EventInfo
import com.velmevo.sportify.ui.shared.model.EventLeftInfo
import com.velmevo.sportify.ui.shared.model.EventMainInfo
import com.velmevo.sportify.ui.shared.model.StageType
import com.velmevo.sportify.ui.teamsports.translation
import com.velmevo.sportify.ui.tooling.blendMultiply

@Composable
fun CyclingEventUI(event: Event, modifier: Modifier = Modifier, selected: Boolean = false) {
    // Every row is CYCLING_EVENT_HEIGHT dp tall (58) whatever its content, so the one-line limits
    // on most captions below keep text inside that height.
    val height = CYCLING_EVENT_HEIGHT.dp
    // The same 8 dp serves as the row's inner padding and as the gap before the trailing caption.
    val padding = 8.dp
    // blendMultiply is added only when the row is not selected. It comes after height and before
    // padding, so it covers the full row, padding included.
    Row(
        modifier = modifier.fillMaxWidth().height(height)
            .then(if(!selected) Modifier.blendMultiply(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor) else Modifier)
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left block is laid out first and has no weight, so it keeps its natural width, for
        // example 48 dp for a date.
        EventLeft(event.eventLeftInfo)
        // With weight(1f), this column is measured after the unweighted children and takes
        // whatever width is left. A long name therefore shrinks this column rather than pushing
        // the trailing caption out of the row.
        EventInfo(event.eventInfo, Modifier.weight(1f))
        // Each non-empty variant adds the 8 dp spacer before its caption. Nothing adds neither, so
        // the info column runs up to the padding.
        when (val summary = event.mainInfo) {
            is EventMainInfo.Nothing -> { }
            is EventMainInfo.ForSportsBar -> {
                Spacer(Modifier.size(padding))
                ChCaption(summary.title, align = TextAlign.Right, maxLines = 1)
            }
            is EventMainInfo.Progress -> {
                // Progress shows the translated stage type rather than text carried by the
                // summary.
                val stage = summary.type.translation
                Spacer(Modifier.size(padding))
                ChCaption(stage, align = TextAlign.Right, maxLines = 1)
            }
            is EventMainInfo.Plain -> {
                Spacer(Modifier.size(padding))
                ChCaption(summary.value, align = TextAlign.Right, maxLines = 1)
            }
        }
    }
}

@Composable
private fun EventInfo(info: EventInfo, modifier: Modifier) {
    when (info) {
        is EventInfo.RaceInfo -> {
            RaceInfo(info, modifier)
        }
        is EventInfo.StageInfo -> {
            StageInfo(info, modifier)
        }
        is EventInfo.BarInfo -> {
            BarInfo(info, modifier)
        }
    }
}

@Composable
private fun StageInfo(
    information: EventInfo.StageInfo,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A rest day shows the localized rest-day label instead of the stage name. CyclingIconType
        // draws nothing for RestDay, so that second row holds only the spacer and the distance.
        val text = when (information.type) {
            StageType.RestDay -> localTranslations.current.restDay
            else -> information.name
        }
        ChCaption(text, maxLines = 1)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CyclingIconType(information.type)
            Spacer(Modifier.size(4.dp))
            ChCaption(information.distance, sizes = ChCaptionSizes.SM)
        }
    }
}

@Composable
private fun BarInfo(
    information: EventInfo.BarInfo,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the bar name is set to ellipsize. The location line below uses SubSmallText's
        // defaults.
        ChCaption(
            information.name,
            weights = ChFontWeights.STRONG,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        SubSmallText(information.location)
    }
}

@Composable
private fun RaceInfo(
    information: EventInfo.RaceInfo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The name and the category share one line, with the category drawn in the subtitle
            // style after a 4 dp gap.
            ChCaption(information.name, maxLines = 1)
            Spacer(Modifier.size(4.dp))
            SubTitleText(information.category, maxLines = 1)
        }
        SubSmallText(information.location)
    }
}

@Composable
private fun EventLeft(info: EventLeftInfo) {
    // Every variant except Nothing adds an 8 dp spacer after its content, so the info column
    // starts right at the row padding when the left block is empty.
    when (info) {
        is EventLeftInfo.Logo -> {
            RemoteDrawable(info.url, logoSize = LogoSize.Large)
            Spacer(Modifier.size(8.dp))
        }
        is EventLeftInfo.DoubleDate -> {
            DateMonths(info)
            Spacer(Modifier.size(8.dp))
        }
        is EventLeftInfo.SingleDate -> {
            SingleDate(info)
            Spacer(Modifier.size(8.dp))
        }
        is EventLeftInfo.Nothing -> {}
    }
}

@Composable
private fun SingleDate(date: EventLeftInfo.SingleDate) {
    // The fixed 48 dp width lines up the date blocks of rows stacked one above another.
    Column(
        modifier = Modifier.width(48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChCaption(date.dayOfMonth.toString(), modifier = Modifier.fillMaxWidth(), align = TextAlign.Center)
        SubSmallText(date.month, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}

@Composable
private fun DateMonths(date: EventLeftInfo.DoubleDate) {
    // Only the month numbers are compared, not the years. For days 3 and 7 of the same month the
    // block shows "3 - 7" over one month label. Otherwise each day is placed above its own month.
    val isSameMonth = date.monthNumber1 == date.monthNumber2
    Column(
        modifier = Modifier.width(48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isSameMonth) {
            ChCaption(
                "${date.dayOfMonth1} - ${date.dayOfMonth2}",
                modifier = Modifier.fillMaxWidth(),
                align = TextAlign.Center
            )
        } else {
            // 22 + 4 + 22 = 48 dp fills the column. The month row below uses the same widths with
            // a 4 dp spacer, so each day centres over its own month.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ChCaption(
                    date.dayOfMonth1.toString(),
                    modifier = Modifier.width(22.dp),
                    align = TextAlign.Center
                )
                // At only 4 dp wide, the dash is clipped rather than ellipsized if it doesn't fit.
                ChCaption(
                    "-",
                    modifier = Modifier.width(4.dp),
                    align = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                )
                ChCaption(
                    date.dayOfMonth2.toString(),
                    modifier = Modifier.width(22.dp),
                    align = TextAlign.Center
                )
            }
        }
        if (isSameMonth) {
            SubSmallText(date.month1, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        } else {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SubSmallText(date.month1, modifier = Modifier.width(22.dp), textAlign = TextAlign.Center)
                Spacer(Modifier.size(4.dp))
                SubSmallText(date.month2, modifier = Modifier.width(22.dp), textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
private fun CyclingIconType(type: StageType, modifier: Modifier = Modifier) {
    when (type) {
        StageType.Road -> LocalDrawable(drawableRes = R.drawable.race_road_type, logoSize = LogoSize.Small, modifier = modifier)
        StageType.Time -> LocalDrawable(drawableRes = R.drawable.race_time_type, logoSize = LogoSize.Small, modifier = modifier)
        StageType.RestDay -> { }
    }
}

val EventLeftInfo.SingleDate.month: String
    @Composable get() = date.shortMonthString

val EventLeftInfo.DoubleDate.month1: String
    /**
     * month1 comes from startDate and month2 from endDate, which matches the order of dayOfMonth1
     * and dayOfMonth2 in DateMonths.
     */
    @Composable get() = startDate.shortMonthString

val EventLeftInfo.DoubleDate.month2: String
    @Composable get() = endDate.shortMonthString


/**
 * Row height in dp, turned into a Dp value at the top of CyclingEventUI.
 */
const val CYCLING_EVENT_HEIGHT = 58
