// Stand-in for the Sportify sports API (a plain JDK HTTP server) (team sports, cycling, live blog and sports bar routes
// under /v1). It serves the JSON files beside this file (data/); the SDK is pointed at it with the
// system property sportify.baseUrl (for instance http://localhost:8090).
package server.sports

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The route /v1/a/b/c answers data/a/b/c.json. A file with a "$steps" list is a live one: its n-th
 * request answers the file merged with the first n-1 steps (objects merged key by key, other values
 * replaced), so a live match moves on between polls and stops at its last step. A file's "$now" is
 * the moment its data was written for: its times are moved by the span from then to the file's first
 * request, so a live match's clock runs on from when it is first asked for.
 */
class SportsData(private val dir: File) {
    private val json = Json
    private val polls = ConcurrentHashMap<String, Int>()
    private val firstAsked = ConcurrentHashMap<String, Instant>()

    fun answer(route: String, query: Map<String, String>): JsonElement? {
        val name = route.trim('/').split('/').filter { it.isNotEmpty() && it != ".." }.joinToString("/")
        val file = File(dir, "$name.json").takeIf { it.isFile } ?: return null
        val parsed = json.parseToJsonElement(file.readText())
        val element = (parsed as? JsonObject)?.let { obj -> obj["\$now"]?.let { now ->
            moved(JsonObject(obj - "\$now"), Duration.between(Instant.parse(now.jsonPrimitive.content),
                firstAsked.computeIfAbsent(name) { Instant.now().truncatedTo(ChronoUnit.SECONDS) }))
        } } ?: parsed
        val answer = (element as? JsonObject)?.get("\$steps")?.let { steps ->
            val poll = polls.merge(name, 1, Int::plus)!!
            steps.jsonArray.take(poll - 1).fold<JsonElement, JsonElement>(JsonObject(element - "\$steps")) { acc, step -> merge(acc, step) }
        } ?: element
        return query["matchday"]?.toIntOrNull()?.let { matchDay -> onlyMatchDay(answer, matchDay) } ?: answer
    }

    /** The matches response of a phase narrowed to one match day. */
    private fun onlyMatchDay(element: JsonElement, matchDay: Int): JsonElement {
        val obj = element as? JsonObject ?: return element
        val days = obj["matchDays"] as? JsonArray ?: return element
        return JsonObject(obj + ("matchDays" to JsonArray(days.filter { it.jsonObject["matchday"]?.jsonPrimitive?.intOrNull == matchDay })))
    }

    private fun moved(element: JsonElement, by: Duration): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { moved(it.value, by) })
        is JsonArray -> JsonArray(element.map { moved(it, by) })
        is JsonPrimitive -> if (element.isString && instant.matches(element.content)) JsonPrimitive(Instant.parse(element.content).plus(by).toString()) else element
    }

    private val instant = Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\dZ""")

    private fun merge(base: JsonElement, patch: JsonElement): JsonElement =
        if (base is JsonObject && patch is JsonObject) {
            JsonObject(base + patch.mapValues { (key, value) -> base[key]?.let { merge(it, value) } ?: value })
        } else {
            patch
        }
}

/**
 * The server on localhost:port; start() it, and stop(0) it when done.
 */
fun sportsServer(baseDir: File, port: Int): HttpServer {
    val data = SportsData(File(baseDir, "data"))
    return HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/v1/") { exchange ->
            val route = exchange.requestURI.path.removePrefix("/v1")
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
            val answer = data.answer(route, query)
            val body = (answer?.toString() ?: """{"message":"Not found: $route"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }
}

/**
 * Usage: SportsServer [port] (8090 by default). The data directory is stubs/server/sports below
 * the working directory, or the SPORTS_SERVER_DIR one.
 */
fun main(args: Array<String>) {
    val baseDir = File(System.getenv("SPORTS_SERVER_DIR") ?: "stubs/server/sports")
    sportsServer(baseDir, args.firstOrNull()?.toInt() ?: 8090).start()
}
