package be.velmevo.core.data.models.consent

/**
 * State of the two-way consent screen: whether it shows, whether it can be closed (when opened
 * again from the settings) and whether the user is logged in.
 */
data class ConsentScreenInfo(
    val visible: Boolean,
    val isCloseButtonVisible: Boolean,
    val isLoggedIn: Boolean,
)
