package com.velmevo.chameleon.components.textualinput.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation

/** One position of an input mask: a fixed character, or a slot the user fills. */
sealed class MaskSlot {
    data class FixedChar(val char: Char) : MaskSlot()
    data object Number : MaskSlot()
    data object Letter : MaskSlot()
    data object NumberOrLetter : MaskSlot()
}

/**
 * A mask such as "99/99/9999": '9' takes a digit, 'a' a letter, '*' either; a backslash makes the
 * next character fixed; every other character is fixed.
 */
data class InputMask(val slots: List<MaskSlot>) {

    /** [input] (the typed characters only) laid into the mask, up to the last typed character. */
    fun getMaskedInput(input: String): String = buildAnnotatedString(input, null).text

    /**
     * [input] laid into the mask. Fixed characters are shown up to the last typed one; with an
     * [inputSlotPlaceholder] the rest of the mask is shown too, its open slots as the placeholder.
     */
    fun buildAnnotatedString(input: String, inputSlotPlaceholder: String?): AnnotatedString = buildAnnotatedString {
        var consumed = 0
        for (slot in slots) {
            if (slot is MaskSlot.FixedChar) {
                if (consumed < input.length || inputSlotPlaceholder != null) append(slot.char) else break
            } else if (consumed < input.length) {
                append(input[consumed++])
            } else if (inputSlotPlaceholder != null) {
                append(inputSlotPlaceholder)
            } else {
                break
            }
        }
    }

    companion object {
        fun parseInputMask(mask: String): InputMask {
            val slots = mutableListOf<MaskSlot>()
            var escaped = false
            mask.forEach { char ->
                if (char == '\\' && !escaped) {
                    escaped = true
                } else {
                    slots += getMaskSlotForChar(char, escaped)
                    escaped = false
                }
            }
            return InputMask(slots)
        }
    }
}

/** A visual transformation that also filters what is typed into a masked field. */
interface ChameleonVisualTransformation : VisualTransformation {
    val inputMask: InputMask

    /** The value to keep after the user typed [newValue] over [oldValue]. */
    fun valueFilterLogic(newValue: String, oldValue: String): String
}
