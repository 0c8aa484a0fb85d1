/*
 * Models a sub-theme as either a generated SubThemeName (Embedded) or a free string (Custom), and
 * name reduces both cases to one string used for ordering.
 */
package be.velmevo.chameleon

import android.os.Parcelable
import be.velmevo.chameleon.generated.SubThemeName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class SubTheme : Comparable<SubTheme>, Parcelable {
    
    @Serializable
    @Parcelize
    data class Embedded(val subThemeName: SubThemeName) : SubTheme()
    
    @Serializable
    @Parcelize
    data class Custom(val customName: String) : SubTheme()
    
    /**
     * Compares names alone, so an Embedded and a Custom sharing the same string compare as 0 while
     * equals still tells them apart.
     */
    override fun compareTo(other: SubTheme): Int {
        return this.name.compareTo(other.name)
    }

    val name: String
        get() = when (val subTheme = this) {
            is Embedded -> subTheme.subThemeName.rawValue
            is Custom -> subTheme.customName
        }
    
    companion object {
        // Known sub theme names resolve to Embedded, anything else becomes Custom.
        fun get(rawValue: String): SubTheme {
            return SubThemeName.get(rawValue)?.let {
                Embedded(it)
            } ?: Custom(rawValue)
        }
    }
}
