package be.velmevo.core.data.models.authentication

/**
 * Login state: Unknown until the first profile lookup, then LoggedIn with the profile or NotLoggedIn.
 */
sealed class UserState {
    data object Unknown : UserState()
    data object NotLoggedIn : UserState()
    data class LoggedIn(val userProfile: UserProfile) : UserState()
}
