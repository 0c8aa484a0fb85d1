/*
 * Checks that login is offered exactly when the remote config flag AuthenticationDisabled is
 * false. It sets Firebase Remote Config defaults under Robolectric and reads them back through a
 * real RemoteConfigRepository.
 */
package be.velmevo.core.domain.usecases.authentication

import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IsLoginEnabledUseCaseTest {

    private val useCase = IsLoginEnabledUseCase(RemoteConfigRepository())

    @Test
    fun loginIsOfferedUnlessRemoteConfigDisablesAuthentication() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("AuthenticationDisabled" to false))
        assertTrue(useCase.execute())

        // Setting the defaults again replaces the earlier value, so the second assertion only
        // holds if each execute reads the flag afresh.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("AuthenticationDisabled" to true))
        assertFalse(useCase.execute())
    }
}
