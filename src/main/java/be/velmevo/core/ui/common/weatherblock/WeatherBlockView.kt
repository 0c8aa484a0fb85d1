/*
 * Renders a weather block in Compose: a title row, the current temperature with its icon, and a
 * bottom row that shows either forecast details or an action button. WeatherComposeView collects
 * two flows, the weather state and a location-permission flag, while the lifecycle allows, and
 * passes their current values to private row composables that each branch on WeatherState. Each
 * row shows a placeholder while the state is Loading. Clicks are only forwarded to the caller: the
 * title goes to onLinkClicked with a URL built from the block's href and city, and the bottom
 * action goes to onActionClicked. Icon codes become drawables through iconMapping, and title text
 * comes from city-specific string resources through getCityString.
 */
package be.velmevo.core.ui.common.weatherblock

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.velmevo.chameleon.Drawable
import be.velmevo.core.data.models.grid.WeatherBlock
import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.defaultPlaceholder
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.theming.chameleonDrawables
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData
import com.velmevo.oneapps.cueappsdk.styling.WeatherStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for a weather grid block. Both flows may emit at any time, and each emission
 * recomposes the rows below. The two callbacks are nullable; when one is null, its click does
 * nothing.
 */
@Composable
fun WeatherComposeView(
    modifier: Modifier = Modifier,
    data: WeatherBlock,
    isDarkMode: Boolean,
    weatherStateStream: Flow<WeatherState>,
    locationPermissionStream: Flow<Boolean>,

    onLinkClicked: ((String, NavigationType) -> Unit)?,
    onActionClicked: (() -> Unit)?
) {
    // A block without a style emits no UI at all. This early return comes before both flows are
    // collected, so no collection starts for an unstyled block.
    val style = data.style ?: return
    // Until the flow emits, the state is Loading, so every row first draws its placeholder.
    val weatherState by weatherStateStream.collectAsStateWithLifecycle(
        initialValue = WeatherState.Loading,
    )

    // Permission counts as absent until the stream says otherwise. This means BottomRow first
    // shows the enable-location action, even for users who already granted permission.
    val hasLocationPermission by locationPermissionStream.collectAsStateWithLifecycle(
        initialValue = false,
    )

    Surface(
        modifier = modifier
            .style(style.container, isDarkMode = isDarkMode),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .style(style.content, isDarkMode = isDarkMode),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleRow(
                state = weatherState,
                href = data.href,
                style = style,
                isDarkMode = isDarkMode,
                onClick = {
                    val state = weatherState
                    val url: String? = if (data.navigationType == NavigationType.Section && state is WeatherState.Loaded) {
                        // Reached only when the navigation type is Section and the weather has
                        // loaded. Any trailing slash is dropped from href and the lower-cased city
                        // is appended with slashes removed. For example, href "/weer/" and city
                        // "Sint/Truiden" give "/weer/sint-truiden" only if the city has a dash;
                        // for city "Gent" the result is "/weer/gent". The state is read again from
                        // weatherState at click time and copied to a local so the Loaded smart
                        // cast works, which a delegated property does not allow.
                        data.href?.removeSuffix("/") + "/" + state.data.city.lowercase(Locale.ROOT).replace("/", "")
                    } else {
                        // Other navigation types, and a section link clicked before the weather
                        // loads, get the raw href unchanged.
                        data.href
                    }

                    url?.let { onLinkClicked?.invoke(it, data.navigationType) }
                },
            )

            Spacer(Modifier.height(8.dp))
            CurrentWeatherRow(state = weatherState, style = style, isDarkMode = isDarkMode)

            Spacer(Modifier.height(8.dp))
            BottomRow(
                state = weatherState,
                style = style,
                isDarkMode = isDarkMode,
                hasLocationPermission = hasLocationPermission,
                onActionClicked = onActionClicked,
            )
        }
    }
}

/**
 * Title button. The city title shows only once the state is Loaded. Loading and Error both fall
 * back to the error title text, and during Loading the placeholder covers it.
 */
@Composable
private fun TitleRow(
    modifier: Modifier = Modifier,
    state: WeatherState,
    href: String?,
    style: WeatherStyle,
    isDarkMode: Boolean,
    onClick: () -> Unit,
) {
    val titleText = when (state) {
        is WeatherState.Loaded -> {
            val context = LocalContext.current
            // getCityString returns either a city-specific string or the generic WEATHER_CITY
            // string. Any "{city}" token in the result is then filled with the raw city name, so a
            // city-specific string without the token is shown as it is.
            getCityString(context, state.data.city).replace("{city}", state.data.city)
        }

        else -> stringResource(R.string.WEATHER_ERROR_TITLE)
    }

    // The button is disabled when there is no href, so onClick never runs without a link.
    // IntrinsicSize.Max makes the button only as wide as its title and chevron.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .width(IntrinsicSize.Max)
            .defaultPlaceholder(visible = state == WeatherState.Loading),
        enabled = href != null,
        colors = ButtonDefaults.textButtonColors(
            contentColor = Color.Transparent,
        ),
    ) {
        StyledTextView(
            modifier = Modifier.weight(1f),
            text = titleText,
            style = style.label,
            isDarkMode = isDarkMode,
        )

        // The forward chevron marks the title as a link. It appears only when the title can be
        // clicked and the city is known, and it is tinted with the label's foreground colour for
        // the current mode.
        if (state is WeatherState.Loaded && href != null) {
            Spacer(Modifier.width(4.dp))
            Image(
                modifier = Modifier.height(24.dp),
                imageVector = ImageVector.vectorResource(id = chameleonDrawables.chevron.forwardIcon.id),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(style.label.foregroundColor, isDarkMode = isDarkMode)),
            )
        }
    }
}

/**
 * Row with the current temperature and a weather icon. The temperature text appears only in the
 * Loaded state.
 */
@Composable
private fun CurrentWeatherRow(modifier: Modifier = Modifier, state: WeatherState, style: WeatherStyle, isDarkMode: Boolean) {
    val icon = when (state) {
        is WeatherState.Loaded -> {
            // An icon code missing from iconMapping gives a null icon, so only the temperature is
            // drawn.
            iconMapping[state.data.iconCode]?.let { ImageVector.vectorResource(id = it.id) }
        }

        else -> ImageVector.vectorResource(id = chameleonDrawables.weather.thunderstormIcon.id)
    }

    val colorFilter = when (state) {
        // Only Error greys the icon. Loaded icons keep their own vector colours because no filter
        // is applied.
        WeatherState.Error -> ColorFilter.tint(colorResource(id = R.color.neutral_30))
        else -> null
    }

    Row(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .defaultPlaceholder(visible = state == WeatherState.Loading),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state is WeatherState.Loaded) {
            // The temp value is put into the "{value}" slot of the WEATHER_UNIT_TEMP format. The
            // 10 dp spacer after it is added only when this text is present.
            StyledTextView(
                text = stringResource(id = R.string.WEATHER_UNIT_TEMP).replace(
                    oldValue = "{value}",
                    newValue = state.data.temp,
                ),
                style = style.actual,
                isDarkMode = isDarkMode,
            )

            Spacer(Modifier.width(10.dp))
        }

        icon?.let {
            Image(
                modifier = Modifier.size(48.dp),
                imageVector = it,
                contentDescription = null,
                colorFilter = colorFilter,
            )
        }
    }
}

@Composable
private fun BottomRow(
    modifier: Modifier = Modifier,
    state: WeatherState,
    style: WeatherStyle,
    isDarkMode: Boolean,
    hasLocationPermission: Boolean,
    onActionClicked: (() -> Unit)?,
) {
    // Forecast details need both a loaded state and location permission. Every other case,
    // including Loaded without permission, falls through to ActionRow.
    if (state is WeatherState.Loaded && hasLocationPermission) {
        MiniInformationRow(
            modifier = modifier,
            data = state.data,
            style = style,
            isDarkMode = isDarkMode,
        )
    } else {
        ActionRow(
            modifier = modifier,
            state = state,
            style = style,
            isDarkMode = isDarkMode,
            onActionClicked = onActionClicked,
        )
    }
}

/**
 * Three equal-weight columns, for rain probability, wind speed and the min/max temperature. Each
 * column pairs an icon with text that is filled into a "{value}" string format.
 */
@Composable
private fun MiniInformationRow(modifier: Modifier = Modifier, data: WeatherData, style: WeatherStyle, isDarkMode: Boolean) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .width(IntrinsicSize.Max)
            .padding(top = 8.dp),
    ) {
        val rainProbabilityText = stringResource(id = R.string.WEATHER_UNIT_RAIN_PROBILITY)
            .replace(
                oldValue = "{value}",
                newValue = data.rainProbability.toString(),
            )

        MiniInformationView(
            modifier = Modifier.weight(1f),
            drawable = chameleonDrawables.weather.waterIcon,
            text = rainProbabilityText,
            style = style.forecast,
            isDarkMode = isDarkMode,
        )

        val windSpeedText = stringResource(id = R.string.WEATHER_UNIT_WIND_SPEED)
            .replace(
                oldValue = "{value}",
                newValue = data.windSpeed.toString(),
            )

        MiniInformationView(
            modifier = Modifier.weight(1f),
            drawable = chameleonDrawables.weather.windIcon,
            text = windSpeedText,
            style = style.forecast,
            isDarkMode = isDarkMode,
        )

        val temperatureFormat = stringResource(id = R.string.WEATHER_UNIT_TEMP)
        // Uses the same format twice, joined by " / ". With tMin 3 and tMax 9, the text is the
        // format filled with 3, then " / ", then the format filled with 9.
        val temperatureText = temperatureFormat
            .replace(
                oldValue = "{value}",
                newValue = data.tMin.toString(),
            ) + " / " +
            temperatureFormat
                .replace(
                    oldValue = "{value}",
                    newValue = data.tMax.toString(),
                )

        MiniInformationView(
            modifier = Modifier.weight(1f),
            drawable = chameleonDrawables.weather.thermometerIcon,
            text = temperatureText,
            style = style.forecast,
            isDarkMode = isDarkMode,
        )
    }
}

/**
 * A 16 dp icon tinted with the label's foreground colour, placed above its text and centred in a
 * column padded 12 dp on each side.
 */
@Composable
private fun MiniInformationView(modifier: Modifier = Modifier, drawable: Drawable, text: String, style: LabelStyle, isDarkMode: Boolean) {
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(id = drawable.id),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color(style.foregroundColor, isDarkMode = isDarkMode)),
        )

        Spacer(Modifier.height(4.dp))

        StyledTextView(
            text = text,
            style = style,
            isDarkMode = isDarkMode,
        )
    }
}

/**
 * Bottom action button. Its icon and text depend only on whether the state is Error. All states
 * share the same onActionClicked callback, so the caller decides whether a click means retry or
 * asking for location.
 */
@Composable
private fun ActionRow(
    modifier: Modifier = Modifier,
    state: WeatherState,
    style: WeatherStyle,
    isDarkMode: Boolean,
    onActionClicked: (() -> Unit)?,
) {
    val iconId = when (state) {
        // Error shows the refresh icon. Loading, and Loaded without permission, show the location
        // pin.
        WeatherState.Error -> chameleonDrawables.refresh.icon.id
        else -> chameleonDrawables.pinActiveIcon.id
    }

    val stringId = when (state) {
        // The string choice follows the same split as the icon: the error action text for Error,
        // and the enable-location text for every other state.
        WeatherState.Error -> R.string.WEATHER_ERROR_ACTION
        else -> R.string.WEATHER_ENABLE_LOCATION
    }

    TextButton(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .defaultPlaceholder(visible = state == WeatherState.Loading),
        colors = ButtonDefaults.textButtonColors(
            contentColor = Color.Transparent,
        ),
        onClick = { onActionClicked?.invoke() },
    ) {
        Image(
            modifier = Modifier.height(16.dp),
            imageVector = ImageVector.vectorResource(id = iconId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color(style.subLabel.foregroundColor, isDarkMode = isDarkMode)),
        )

        Spacer(Modifier.width(2.dp))

        StyledTextView(
            modifier = Modifier.weight(1f),
            text = stringResource(id = stringId),
            style = style.subLabel,
            isDarkMode = isDarkMode,
        )
    }
}

// Maps the weather icon codes of the weather data to their drawables.
private val iconMapping = mapOf(
    2 to chameleonDrawables.weather.daySunnyIcon,
    4 to chameleonDrawables.weather.daySlightlyCloudyIcon,
    5 to chameleonDrawables.weather.daySlightlyCloudyIcon,
    6 to chameleonDrawables.weather.heavyOvercastIcon,
    7 to chameleonDrawables.weather.heavyOvercastIcon,
    8 to chameleonDrawables.weather.dayDrizzleIcon,
    9 to chameleonDrawables.weather.rainIcon,
    10 to chameleonDrawables.weather.snowyRainIcon,
    11 to chameleonDrawables.weather.snowfallIcon,
    12 to chameleonDrawables.weather.lightSnowfallIcon,
    13 to chameleonDrawables.weather.heavyRainIcon,
    14 to chameleonDrawables.weather.snowfallIcon,
    18 to chameleonDrawables.weather.snowyRainIcon,
    19 to chameleonDrawables.weather.softhailIcon,
    20 to chameleonDrawables.weather.thunderstormIcon,
    21 to chameleonDrawables.weather.dayFreezingRainIcon,
    23 to chameleonDrawables.weather.fogIcon,
    32 to chameleonDrawables.weather.nightClearIcon,
    34 to chameleonDrawables.weather.nightSlightlyCloudyIcon,
    35 to chameleonDrawables.weather.nightSlightlyCloudyIcon,
    36 to chameleonDrawables.weather.heavyOvercastIcon,
    37 to chameleonDrawables.weather.nightSlightlyCloudyIcon,
    38 to chameleonDrawables.weather.nightDrizzleIcon,
    39 to chameleonDrawables.weather.rainIcon,
    40 to chameleonDrawables.weather.snowyRainIcon,
    41 to chameleonDrawables.weather.snowfallIcon,
    42 to chameleonDrawables.weather.lightSnowfallIcon,
    43 to chameleonDrawables.weather.heavyRainIcon,
    44 to chameleonDrawables.weather.snowfallIcon,
    48 to chameleonDrawables.weather.snowyRainIcon,
    49 to chameleonDrawables.weather.softhailIcon,
    50 to chameleonDrawables.weather.thunderstormIcon,
    51 to chameleonDrawables.weather.dayFreezingRainIcon,
    50 to chameleonDrawables.weather.thunderstormIcon,
    53 to chameleonDrawables.weather.fogIcon,
)

/**
 * Resolves the title text for a city. It looks up a string resource named "WEATHER_CITY_" followed
 * by the upper-cased city, so "Gent" looks for WEATHER_CITY_GENT. If that resource is missing or
 * blank, it falls back to the generic WEATHER_CITY string.
 */
private fun getCityString(context: Context, city: String): String {
    val resources: Resources = context.resources
    val identifier = resources.getIdentifier("WEATHER_CITY_${city.uppercase()}", "string", context.packageName)

    // getIdentifier returns 0 when no resource has that name, and a name with characters that are
    // not valid in a resource name cannot match. Either way the generic string is used.
    if (identifier <= 0) {
        return context.getString(R.string.WEATHER_CITY)
    } else {
        val text = context.getString(identifier)

        // A city string that exists but is blank is not used. Control falls through to the generic
        // string at the end of the function.
        if (text.isNotBlank()) {
            return text
        }
    }

    return context.getString(R.string.WEATHER_CITY)
}
