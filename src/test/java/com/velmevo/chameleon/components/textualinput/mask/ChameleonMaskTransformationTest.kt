/*
 * Checks the mask transformation for a date mask: typed input filtered to what slots accept, fixed
 * characters inserted, and an escaped slot parsed.
 */
package com.velmevo.chameleon.components.textualinput.mask

import org.junit.Assert.assertEquals
import org.junit.Test

class ChameleonMaskTransformationTest {

    private val date = ChameleonMaskTransformation("99/99/9999")

    @Test
    fun `typed characters a slot does not accept are dropped`() {
        assertEquals("123", date.valueFilterLogic("12a3", ""))
    }

    @Test
    fun `the mask's fixed characters are laid in between the typed ones`() {
        assertEquals("12/34/5", date.getMaskedResult("12345"))
        // Fixed characters are added only before a following typed one, so "12" gets no trailing
        // slash.
        assertEquals("12", date.getMaskedResult("12"))
    }

    @Test
    fun `an escaped slot character is fixed`() {
        assertEquals(MaskSlot.FixedChar('9'), InputMask.parseInputMask("\\99").slots.first())
    }
}
