package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop variant of the TC Premium light border group, built on top of the light border group.
private val tcPremiumLightDesktopBorderGroup: BorderGroup by lazy {
  // Reading the light group here forces it to be built first. This lazy block then runs once, on
  // first access, under Kotlin's default synchronized lazy mode.
  val tcPremiumLight = tcPremiumLightBorderGroup
  // The eight borders are positional, so their order is the contract. Only the second and sixth
  // are 4px wide; the other six are 0px and draw nothing even though they share the same opaque
  // red.
  val heading = BorderGroup.BrandedHeading(
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 4.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 4.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
  )
  // Nine variants use white at alpha 0, so the border is invisible but still declares a 1px width.
  // The tertiary and text variants are opaque gray at about 26/255 per channel (0.1019608 × 255).
  // textSecondary is lighter, at about 179/255 (0.7019608 × 255).
  val button = BorderGroup.Button(
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      disabled = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      secondary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      small = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      smallDisabled = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      smallSecondary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      smallTertiary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      smallTextPrimary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      smallTextTertiary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      tertiary = Border(
          color = RGBAColor(red = 0.1019608f, green =
              0.1019608f, blue = 0.1019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      textPrimary = Border(
          color = RGBAColor(red = 0.1019608f, green =
              0.1019608f, blue = 0.1019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      textSecondary = Border(
          color = RGBAColor(red = 0.7019608f, green =
              0.7019608f, blue = 0.7019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      textTertiary = Border(
          color = RGBAColor(red = 0.1019608f, green =
              0.1019608f, blue = 0.1019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
  )
  // Both badges get a transparent border that still declares a 2px width.
  val defaultTeaser = BorderGroup.DefaultTeaser(
      showPath = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
      showYearBadge = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
  )
  // Opaque white at 1px.
  val divider = BorderGroup.Divider(
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
  )
  // Transparent and 0px, so no border is drawn.
  val header = BorderGroup.Header(
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
  )
  // Both borders are transparent and 0px wide.
  val horizontalTeaser = BorderGroup.HorizontalTeaser(
      children = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
  )
  // This is the same opaque red as the branded heading, at 2px.
  val relatedTeaser = BorderGroup.RelatedTeaser(
      `static` = Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
  )
  // Only animatedBorder has a visible line, an opaque white 1px border. Both item states are
  // transparent and 0px wide.
  val segmentedControl = BorderGroup.SegmentedControl(
      animatedBorder = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
      segmentedItem = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      segmentedItemSelected = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
  )
  // The values do not follow the names. selectedRed is transparent and 0px, while unselectedRed is
  // the opaque red at 2px. The plain selected border is opaque white at 2px.
  val tab = BorderGroup.Tab(
      selected = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
      selectedRed = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 0.0f),
      ),
      unselectedRed = Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
  )
  // Opaque black at 1px is the only black border in this group.
  val tag = BorderGroup.Tag(
      `static` = Border(
          color = RGBAColor(red = 0.0f, green =
              0.0f, blue = 0.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
  )
  // Opaque white at 1px.
  val teaser = BorderGroup.Teaser(
      showEpisodeBadge = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 1.0f),
      ),
  )
  // This is transparent but 2px wide, matching the default teaser badges.
  val textOnImageTeaser = BorderGroup.TextOnImageTeaser(
      showTag = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
  )
  // Opaque white at 2px, the same as the selected tab.
  val topBar = BorderGroup.TopBar(
      activeTab = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(dimension = 2.0f),
      ),
  )
  // copy() swaps in only the groups named here. Any other field of BorderGroup keeps the light
  // group's value, so a group left out of this list falls back to light rather than failing.
  tcPremiumLight.copy(
      brandedHeading = heading,
      button = button,
      defaultTeaser = defaultTeaser,
      divider = divider,
      header = header,
      horizontalTeaser = horizontalTeaser,
      relatedTeaser = relatedTeaser,
      segmentedControl = segmentedControl,
      tab = tab,
      tag = tag,
      teaser = teaser,
      textOnImageTeaser = textOnImageTeaser,
      topBar = topBar,
  )
}
