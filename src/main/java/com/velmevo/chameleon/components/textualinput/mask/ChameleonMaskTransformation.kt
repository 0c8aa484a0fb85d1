/*
 * Shows raw input through an input mask in a Compose text field. filter draws the text with the
 * mask and attaches an offset mapping, so the stored value holds only typed characters while the
 * display also shows the fixed mask characters. Raw positions are counted over non-fixed slots and
 * display positions over all slots. valueFilterLogic picks the raw value to keep after an edit,
 * using getValidResult to drop characters that don't fit their slots.
 */
package com.velmevo.chameleon.components.textualinput.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

internal class ChameleonMaskTransformation(
    override val inputMask: InputMask,
    private val inputSlotPlaceHolder: Char? = null
) : ChameleonVisualTransformation {

    constructor(
        mask: String,
        inputSlotPlaceHolder: Char? = null
    ) : this(InputMask.parseInputMask(mask), inputSlotPlaceHolder)

    override fun filter(text: AnnotatedString): TransformedText =
        universalTransformedText(text.text, inputMask, inputSlotPlaceHolder)

    fun getMaskedResult(input: String): String = inputMask.getMaskedInput(input)

    private fun universalTransformedText(
        text: String,
        inputMask: InputMask,
        inputSlotPlaceHolder: Char? = null,
    ): TransformedText {
        val maskedString = inputMask.buildAnnotatedString(
            input = text,
            inputSlotPlaceholder = inputSlotPlaceHolder?.toString()
        )

        return TransformedText(
            text = maskedString,
            offsetMapping = ChameleonMaskOffsetMapping(text, inputMask)
        )
    }

    private class ChameleonMaskOffsetMapping(
        val text: String,
        val inputMask: InputMask,
    ) : OffsetMapping {
        /**
         * Walks the slots, letting each non-fixed slot stand for one raw character, and returns
         * the slot index where the raw offset is reached. Counting stops at the text length, so a
         * larger offset falls through to the slot count. With slots 99-99, text "123" and offset
         * 2, the result is 3, just past the dash.
         */
        override fun originalToTransformed(offset: Int): Int {
            var inputCount = 0
            inputMask.slots.forEachIndexed { i, maskSlot ->
                if (maskSlot !is MaskSlot.FixedChar) {
                    if (offset == inputCount) {
                        return i
                    } else if (text.length != inputCount)
                        inputCount++
                }
            }
            return inputMask.slots.size
        }

        /**
         * Counts the non-fixed slots among the first offset display positions, since fixed slots
         * add nothing, then caps the count at the text length. With slots 99-99 and offset 4 the
         * count is 3, cut to 2 if the text is "12".
         */
        override fun transformedToOriginal(offset: Int): Int {
            var originalIndex = 0
            inputMask.slots.take(offset).forEach { maskSlot ->
                if (maskSlot is MaskSlot.FixedChar) {
                    originalIndex--
                }
                originalIndex++
            }

            return if (originalIndex > text.length) {
                text.length
            } else originalIndex
        }
    }

    /**
     * Empty input is kept as it is. Input no longer than the number of input slots is checked
     * against those slots. Longer input is accepted only if some fixed slot in its range holds its
     * own character, as in pasted masked text: with 99-99, "12-34" loses the dash and becomes
     * "1234". Otherwise the previous value is returned.
     */
    override fun valueFilterLogic(input: String, value: String): String {
        if (input.isEmpty()) {
            return input
        }
        val placeholderCount = inputMask.slots.count {
            it !is MaskSlot.FixedChar
        }
        return if (input.length <= placeholderCount) {
            getValidResult(
                s = input,
                maskSlots = inputMask.slots.filter {
                    it !is MaskSlot.FixedChar
                }
            )
        } else {
            inputMask.slots.take(input.length).forEachIndexed { index, maskSlot ->
                if (maskSlot is MaskSlot.FixedChar) {
                    val char = input.getOrNull(index)
                    if (char != null && char == maskSlot.char) {
                        return getValidResult(
                            s = input,
                            maskSlots = inputMask.slots.filter {
                                it !is MaskSlot.FixedChar
                            }
                        )
                    }
                }
            }
            return value
        }
    }

    // Drops the first character that doesn't fit its slot, repeating until every character fits.
    private fun getValidResult(s: String, maskSlots: List<MaskSlot>): String {
        val stringBuilder = StringBuilder(s)
        // Only the first maskSlots.size characters are checked, so characters past the last slot
        // stay. Each call removes one character, which ends the recursion.
        val errorIndex = maskSlots.take(s.length).mapIndexed { i: Int, maskSlot: MaskSlot ->
            i to maskSlot
        }.indexOfFirst { (i, maskSlot) ->
            !maskSlot.inputValid(s[i])
        }
        return if (errorIndex != -1) {
            stringBuilder.deleteCharAt(errorIndex)
            getValidResult(stringBuilder.toString(), maskSlots)
        } else stringBuilder.toString()
    }

}
