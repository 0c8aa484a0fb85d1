/*
 * A user's profile with every field nullable, including the id and access tokens carried with it.
 */
package be.velmevo.core.data.models.authentication

data class UserProfile(
    val id: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val email: String?,
    val idToken: String?,
    val accessToken: String?,
)
