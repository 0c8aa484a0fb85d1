/*
 * Draws any ZephrElement inside a Box that applies the layout's margin and content alignment, then
 * picks the matching component by element type and hands it the layout's inner padding. Row and
 * column components call back into this view for their children, so nested element trees render
 * recursively. The whole Box is wrapped in JBEventOnShowEffect, keyed on the element.
 */
package com.velmevo.zephr.components.elements.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.zephr.components.JBEventOnShowEffect
import com.velmevo.zephr.components.elements.ZEButton
import com.velmevo.zephr.components.elements.ZECaption
import com.velmevo.zephr.components.elements.ZECard
import com.velmevo.zephr.components.elements.ZECloseButton
import com.velmevo.zephr.components.elements.ZEDivider
import com.velmevo.zephr.components.elements.ZEHeading
import com.velmevo.zephr.components.elements.ZEIcon
import com.velmevo.zephr.components.elements.ZEIllustration
import com.velmevo.zephr.components.elements.ZEImage
import com.velmevo.zephr.components.elements.ZEList
import com.velmevo.zephr.components.elements.ZELogo
import com.velmevo.zephr.components.elements.ZEParagraph
import com.velmevo.zephr.components.elements.ZEPlaceholder
import com.velmevo.zephr.components.extensions.asAlignment
import com.velmevo.zephr.components.extensions.marginValues
import com.velmevo.zephr.components.extensions.paddingValues
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.general.ZHLayout

@Composable
internal fun ZEElementView(element: ZephrElement, layout: ZHLayout, modifier: Modifier = Modifier) {
    JBEventOnShowEffect(element) {
        // Margin is added after the caller's modifier. For example, the horizontal alignment that
        // ZEColumn passes in positions the Box first, and the margin then spaces it from its
        // neighbours.
        Box(
            modifier = modifier
                .padding(layout.marginValues),
            contentAlignment = layout.asAlignment
        ) {
            // Padding goes to the child component rather than to this Box, so it sits inside
            // whatever background the child draws, while the margin stays outside it.
            val insidePaddingModifier = Modifier
                .padding(layout.paddingValues)
            // Each branch passes the same layout-derived padding modifier, so spacing behaves the
            // same for every element type.
            when(element) {
                is ZephrElement.Row -> ZERow(element, insidePaddingModifier)
                is ZephrElement.Column -> ZEColumn(element, insidePaddingModifier)
                is ZephrElement.Heading -> ZEHeading(element, insidePaddingModifier)
                is ZephrElement.Caption -> ZECaption(element, insidePaddingModifier)
                is ZephrElement.Paragraph -> ZEParagraph(element, insidePaddingModifier)
                is ZephrElement.Button -> ZEButton(data = element, modifier = insidePaddingModifier)
                is ZephrElement.CloseButton -> ZECloseButton(data = element, modifier = insidePaddingModifier)
                is ZephrElement.Divider -> ZEDivider(data = element, modifier = insidePaddingModifier)
                is ZephrElement.Card -> ZECard(data = element, modifier = insidePaddingModifier)
                is ZephrElement.Icon -> ZEIcon(data = element, modifier = insidePaddingModifier)
                is ZephrElement.Image -> ZEImage(image = element, modifier = insidePaddingModifier)
                is ZephrElement.ZephrList -> ZEList(element, insidePaddingModifier)
                is ZephrElement.Illustration -> ZEIllustration(data = element, modifier = insidePaddingModifier)
                is ZephrElement.Logo -> ZELogo(data = element, insidePaddingModifier)
                is ZephrElement.Placeholder, is ZephrElement.Scene -> ZEPlaceholder(modifier = insidePaddingModifier)
            }
        }
    }
}
