// Stand-in for the Auth0 SDK's storage cipher (see com/auth0/android/Auth0.kt). The stand-in's
// credentials manager stores credentials unencrypted, so decrypting hands the bytes back.
package com.auth0.android.authentication.storage

import android.content.Context

class CryptoUtilWrapper(context: Context, storage: SharedPreferencesStorage) {
    fun decrypt(encryptedInput: ByteArray): ByteArray = encryptedInput
}
