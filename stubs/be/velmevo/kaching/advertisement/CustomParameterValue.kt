// Stand-in for the Kaching ad SDK's custom ad parameter value.
package be.velmevo.kaching.advertisement

sealed class CustomParameterValue {
    data class String(val value: kotlin.String?) : CustomParameterValue()
    data class List(val value: kotlin.collections.List<kotlin.String>?) : CustomParameterValue()
}
