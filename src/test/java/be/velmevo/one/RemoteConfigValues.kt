package be.velmevo.one

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.rules.ExternalResource

/** The remote config values file App fetches from (the property names it before App starts), around a test class; starts as [initial]. */
class RemoteConfigValues(private val initial: String) : ExternalResource() {

    private val file = File.createTempFile("remoteconfig", ".json")

    fun writeText(json: String) = file.writeText(json)

    override fun before() {
        file.writeText(initial)
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
    }

    override fun after() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY)
    }
}
