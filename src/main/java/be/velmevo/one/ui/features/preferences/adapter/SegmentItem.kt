package be.velmevo.one.ui.features.preferences.adapter

/**
 * One push segment the user can switch on or off; key is the push channel tag.
 */
data class SegmentItem(
    val key: String,
    val title: String,
    val description: String?,
    val isChecked: Boolean,
)
