package com.velmevo.sportify

import com.velmevo.sportify.sdk.Sportify
import java.io.File
import org.junit.rules.ExternalResource
import server.sports.sportsServer

/** Runs the stand-in sports server on [port] around a test class, with the SDK pointed at it (sportify.baseUrl). */
class SportsStandIn(private val port: Int) : ExternalResource() {

    private val server = sportsServer(File("stubs/server/sports"), port)

    override fun before() {
        server.start()
        System.setProperty(Sportify.BASE_URL_PROPERTY, "http://localhost:$port")
    }

    override fun after() {
        server.stop(0)
        System.clearProperty(Sportify.BASE_URL_PROPERTY)
    }
}
