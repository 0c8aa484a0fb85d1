package be.velmevo.one

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.rules.ExternalResource

/** The remote config values file App fetches from (the property names it before App starts), around a test class; starts as [initial], then pom.xml's file is named again. */
class RemoteConfigValues(private val initial: String) : ExternalResource() {

    private val file = File.createTempFile("remoteconfig", ".json")
    private val projectValues = System.getProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY)

    fun writeText(json: String) = file.writeText(json)

    override fun before() {
        file.writeText(initial)
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
    }

    override fun after() {
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, projectValues)
    }
}
