/*
 * Converts between mask pattern characters and slot kinds, and tests a typed character against a
 * slot. '9', 'a' and '*' map to Number, Letter and NumberOrLetter in both directions, and every
 * other character is fixed.
 */
@file:JvmName("InputMaskKt")

package com.velmevo.chameleon.components.textualinput.mask

// Escaped characters are always fixed; otherwise '9', 'a' and '*' stand for input slots.
internal fun getMaskSlotForChar(char: Char, escaped: Boolean = false): MaskSlot = when {
    escaped -> MaskSlot.FixedChar(char)
    char == '9' -> MaskSlot.Number
    char == 'a' -> MaskSlot.Letter
    char == '*' -> MaskSlot.NumberOrLetter
    else -> MaskSlot.FixedChar(char)
}

public fun getMaskSlotChar(maskSlot: MaskSlot): Char = when (maskSlot) {
    is MaskSlot.FixedChar -> maskSlot.char
    MaskSlot.NumberOrLetter -> '*'
    MaskSlot.Letter -> 'a'
    MaskSlot.Number -> '9'
}

/**
 * The letter and digit checks use Kotlin's Unicode-aware character tests.
 */
internal fun MaskSlot.inputValid(input: Char): Boolean = when (this) {
    is MaskSlot.FixedChar -> this.char == input
    MaskSlot.Number -> input.isDigit()
    MaskSlot.Letter -> input.isLetter()
    MaskSlot.NumberOrLetter -> input.isLetterOrDigit()
}
