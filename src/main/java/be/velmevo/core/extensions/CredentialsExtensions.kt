/*
 * Maps Auth0 credentials to UserCredentials, keeping only the ID and access tokens.
 */
package be.velmevo.core.extensions

import be.velmevo.core.data.models.authentication.UserCredentials
import com.auth0.android.result.Credentials

fun Credentials.asUserCredentials() = UserCredentials(idToken = idToken, accessToken = accessToken)
