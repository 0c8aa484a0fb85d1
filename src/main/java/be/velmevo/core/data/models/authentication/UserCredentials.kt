package be.velmevo.core.data.models.authentication

/**
 * The tokens a finished login or registration hands back.
 */
data class UserCredentials(
    val idToken: String,
    val accessToken: String,
)
