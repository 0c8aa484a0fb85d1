// Stand-in for the publisher's content servers (Cue content API "/api/cook", app menu, e-paper,
// weather, RSS feeds, family announcements, puzzles, e-mail verification, URL genius, the video
// platform's item configuration, the image server). It serves the JSON files beside this file
// (data/) over HTTPS on the hosts the SDK names, and the images they name as plain placeholders
// made on request; see README "Content server".
package server.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.network.tls.certificates.buildKeyStore
import io.ktor.server.application.ApplicationCall
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.request.path
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Files are read on every request, so edited data shows without a restart. An article reference
 * {"$teaser": "id"} anywhere in a page is replaced by the teaser stored in data/articles/id.json.
 */
class ContentData(private val dir: File) {
    private val json = Json { prettyPrint = false }

    fun file(name: String): JsonElement? =
        File(dir, name).takeIf { it.isFile }?.let { expand(json.parseToJsonElement(it.readText())) }

    private fun articleIds(): List<String> =
        File(dir, "articles").listFiles { f -> f.extension == "json" }.orEmpty().map { it.nameWithoutExtension }.sorted()

    /** A stored feed (data/rss/name), as text. */
    fun feed(name: String): String? = File(dir, "rss/" + name.replace("..", "")).takeIf { it.isFile }?.readText()

    fun article(id: String): JsonObject? = File(dir, "articles/$id.json").takeIf { it.isFile }
        ?.let { json.parseToJsonElement(it.readText()).jsonObject }

    private fun expand(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> element["\$teaser"]?.jsonPrimitive?.contentOrNull
            ?.let { id -> article(id)?.get("teaser") ?: error("data/articles/$id.json has no teaser") }
            ?: JsonObject(element.mapValues { expand(it.value) })
        is JsonArray -> JsonArray(element.map { expand(it) })
        else -> element
    }

    /**
     * The ratio (width over height) of each image representation that a stored article names by its
     * href .../images/id/ratio/width, by "id/ratio": its own width and height, else the ratio's name
     * (16x9); the first one named counts. Read once, at the first image asked for.
     */
    private val imageRatios: Map<String, Double?> by lazy {
        fun objects(e: JsonElement?): List<JsonObject> = when (e) {
            is JsonObject -> listOf(e) + e.values.flatMap { objects(it) }
            is JsonArray -> e.flatMap { objects(it) }
            else -> emptyList()
        }
        articleIds().flatMap { objects(article(it)) }.mapNotNull { rep ->
            val (id, ratio) = Regex("/images/([^/]+)/([^/]+)/").find((rep["href"] as? JsonPrimitive)?.contentOrNull.orEmpty())?.destructured
                ?: return@mapNotNull null
            val size = listOf("width", "height").mapNotNull { (rep[it] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull() }
                .takeIf { it.size == 2 } ?: ratio.split('x').mapNotNull { it.toDoubleOrNull() }
            "$id/$ratio" to (if (size.size == 2 && size[1] > 0) size[0] / size[1] else null)
        }.distinctBy { it.first }.toMap()
    }

    /** The ratio of the image representation .../images/id/ratio/, null for an image no article names. */
    fun imageRatio(id: String, ratio: String): Double? = imageRatios["$id/$ratio"]

    /**
     * Capitan recommendations: the first max stored articles whose id or link is not excluded, in id
     * order, in the recommender's teaser shape.
     */
    fun recommendations(max: Int, excluded: Set<String>): JsonObject {
        // The app names the articles it already shows by their link (a teaser's id), or by id.
        val items = articleIds().filter { it !in excluded }.mapNotNull { article(it)?.get("teaser")?.jsonObject }
            .filter { (it["href"] as? JsonPrimitive)?.contentOrNull !in excluded }.take(max)
            .map { teaser ->
                fun field(name: String) = (teaser[name] as? JsonPrimitive)?.contentOrNull
                JsonObject(mapOf(
                    "articleId" to JsonPrimitive(field("id")),
                    "title" to JsonPrimitive(field("title") ?: ""),
                    "pageUrl" to JsonPrimitive(field("href")),
                    "articlePublicationDateInUtc" to JsonPrimitive(field("published") ?: ""),
                    "articleContentType" to JsonPrimitive(field("type")),
                ))
            }
        return JsonObject(mapOf("items" to JsonArray(items), "recommender" to JsonPrimitive("stand-in")))
    }

    /**
     * Articles whose title or intro contains every word of q, ignoring case, as a Cue search page.
     */
    fun search(q: String, section: JsonElement?): JsonObject {
        val words = q.lowercase().split(' ', '+').filter { it.isNotBlank() }
        val results = articleIds().mapNotNull { article(it) }.filter { article ->
            val title = (article["teaser"]?.jsonObject?.get("title") as? JsonPrimitive)?.contentOrNull
            val intro = article["page"]?.jsonObject?.get("data")?.jsonObject?.get("context")?.jsonObject
                ?.get("fields")?.jsonObject?.get("intro") as? JsonPrimitive
            val text = "$title ${intro?.contentOrNull}".lowercase()
            words.isNotEmpty() && words.all { it in text }
        }.mapNotNull { it["teaser"] }
        // The search section says how many articles were found.
        val resolution = (section as? JsonObject)?.let { r ->
            r["section"]?.jsonObject?.let { JsonObject(r + ("section" to JsonObject(it + ("resultCount" to JsonPrimitive("${results.size}"))))) } ?: r
        }
        return JsonObject(mapOf("data" to JsonObject(mapOf(
            "resolution" to (resolution ?: JsonObject(emptyMap())),
            "results" to JsonArray(results),
        ))))
    }
}

private suspend fun ApplicationCall.respondJson(element: JsonElement?) {
    if (element == null) {
        respondText("""{"errors":[{"message":"Not found: ${request.path()}"}]}""", ContentType.Application.Json, HttpStatusCode.NotFound)
    } else {
        respondText(element.toString(), ContentType.Application.Json)
    }
}

/** A PNG of one plain colour (blue-grey), width by height pixels. */
fun placeholderPng(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also { out ->
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, width, height, IntArray(width * height) { 0x8A9BAD }, 0, width)
    ImageIO.write(image, "png", out)
}.toByteArray()

/**
 * Writes a self-signed certificate for the hosts file's names into keystore.p12 and its trust
 * store truststore.p12 (password "changeit") in dir, unless they are there already.
 */
fun ensureCertificates(dir: File, hosts: List<String>): File {
    val keyStoreFile = File(dir, "keystore.p12")
    if (keyStoreFile.isFile) return keyStoreFile
    dir.mkdirs()
    val keyStore = buildKeyStore {
        certificate("content") {
            password = "changeit"
            keySizeInBits = 2048
            domains = hosts
        }
    }
    val pkcs12 = KeyStore.getInstance("PKCS12").apply { load(null, null) }
    pkcs12.setKeyEntry("content", keyStore.getKey("content", "changeit".toCharArray()), "changeit".toCharArray(), keyStore.getCertificateChain("content"))
    FileOutputStream(keyStoreFile).use { pkcs12.store(it, "changeit".toCharArray()) }
    val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
    trust.setCertificateEntry("content", keyStore.getCertificate("content"))
    FileOutputStream(File(dir, "truststore.p12")).use { trust.store(it, "changeit".toCharArray()) }
    return keyStoreFile
}

fun contentServer(baseDir: File, port: Int): EmbeddedServer<NettyApplicationEngine, NettyApplicationEngine.Configuration> {
    val data = ContentData(File(baseDir, "data"))
    val hosts = File(baseDir, "hosts").readLines().mapNotNull { line -> line.trim().split(Regex("\\s+")).getOrNull(1) }
    val keyStoreFile = ensureCertificates(baseDir, hosts)
    val keyStore = KeyStore.getInstance("PKCS12").apply { keyStoreFile.inputStream().use { load(it, "changeit".toCharArray()) } }
    return embeddedServer(Netty, configure = {
        sslConnector(keyStore, "content", { "changeit".toCharArray() }, { "changeit".toCharArray() }) {
            this.host = "127.0.0.1"
            this.port = port
        }
    }) {
        routing {
            get("/api/cook/.esi/app-menu/") { call.respondJson(data.file("menu.json")) }
            get("/api/epaper/v1/editions/") { call.respondJson(data.file("epaper/editions.json")) }
            get("/api/epaper/v1/publications/") {
                val edition = call.request.queryParameters["editionId"].orEmpty().filter { it.isLetterOrDigit() || it == '-' }
                call.respondJson(data.file("epaper/publications-$edition.json"))
            }
            get("/api/weather") { call.respondJson(data.file("weather.json")) }
            get("/api/capitan/recommendations") {
                val max = call.request.queryParameters["max"]?.toIntOrNull() ?: 5
                val excluded = call.request.queryParameters["exclude"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
                call.respondJson(data.recommendations(max, excluded))
            }
            get("/rss/{name}") {
                data.feed(call.parameters["name"].orEmpty())?.let { call.respondText(it, ContentType.Application.Rss) } ?: call.respondJson(null)
            }
            get("/api/announcements/{type}") {
                val type = call.parameters["type"].orEmpty().filter { it.isLetterOrDigit() }
                call.respondJson(data.file("family-announcements-$type.json") ?: data.file("family-announcements.json"))
            }
            get("/api/puzzles/{path...}") { call.respondJson(data.file("puzzles.json")) }
            get("/api/urlgenius/deferred-deeplink") { call.respondJson(data.file("urlgenius.json")) }
            // The video platform's item configuration (AgnoMediaPlayer.fetchItem), one file per item
            // id, for each kind (video, podcast, tts).
            get("/static/configuration/{brand}/{kind}/{id}") {
                val id = call.parameters["id"].orEmpty().filter { it.isLetterOrDigit() || it == '-' }
                call.respondJson(data.file("videoplatform/$id.json"))
            }
            // The image server: a picture is a placeholder made at the asked width, in its
            // representation's ratio.
            get("/images/{id}/{ratio}/{width}") {
                val width = call.parameters["width"]?.toIntOrNull()?.takeIf { it in 1..4000 }
                val ratio = width?.let { data.imageRatio(call.parameters["id"].orEmpty(), call.parameters["ratio"].orEmpty()) }
                if (width == null || ratio == null) call.respondJson(null)
                else call.respondBytes(placeholderPng(width, (width / ratio).roundToInt().coerceAtLeast(1)), ContentType.Image.PNG)
            }
            // The e-paper issues' covers (images/epaper/name.jpg) and the like: a placeholder of a
            // newspaper page's shape (69:100, as the e-paper screen draws them).
            get("/images/{dir}/{name}.jpg") { call.respondBytes(placeholderPng(690, 1000), ContentType.Image.PNG) }
            post("/auth/verify-email") { call.respondText("{}", ContentType.Application.Json) }
            get("/api/cook/{path...}") {
                val path = call.request.path().removePrefix("/api/cook").trim('/')
                val q = call.request.queryParameters["q"]
                when {
                    path == "search" && q != null -> call.respondJson(data.search(q, data.file("cook/search.json")))
                    path.endsWith(".ece") -> {
                        val id = Regex("article(\\w+)\\.ece$").find(path)?.groupValues?.get(1)
                        call.respondJson(id?.let { data.article(it)?.get("page") })
                    }
                    path.isEmpty() -> call.respondJson(data.file("cook/home.json"))
                    // A section's link (/binnenland/) is stored under data/cook/section.
                    else -> path.replace("..", "").let { call.respondJson(data.file("cook/$it.json") ?: data.file("cook/section/$it.json")) }
                }
            }
        }
    }
}

/**
 * Usage: ContentServer [port] (443 by default, which needs root or CAP_NET_BIND_SERVICE). The data
 * directory is stubs/server/content below the working directory, or the CONTENT_SERVER_DIR one.
 */
fun main(args: Array<String>) {
    val baseDir = File(System.getenv("CONTENT_SERVER_DIR") ?: "stubs/server/content")
    contentServer(baseDir, args.firstOrNull()?.toInt() ?: 443).start(wait = true)
}
