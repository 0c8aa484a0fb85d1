/*
 * Translates account ID strings into readable publisher names using a fixed lookup table held in
 * memory. An ID missing from the table comes back unchanged, so callers always get a string they
 * can display.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases

import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection, and each instance builds its own copy of the
 * table.
 */
@Factory
class DefaultMapAgnoAccountIdToNameUseCase : MapAgnoAccountIdToNameUseCase {

    /**
     * Keys are exact, case-sensitive IDs and lookups use plain Map equality, so an ID with
     * different letter case or extra whitespace is not found and falls through to the default.
     */
    private val translator = mapOf(
        "JIJgfIEK1MQE" to "ATV",
        "4hsl3sECZJmn" to "Autovisie",
        "VLBhIY3IJYgC" to "Beautify",
        "VSgNSNDS524C" to "Belfast Telegraph",
        "Ch1lTPsCf68i" to "Culy",
        "4ZEIp6JYPF8H" to "De Gooi-en Eemlander",
        "irBhqciZoBQU" to "De Limburger",
        "JiQgeYAanU0A" to "De Standaard",
        "Kx1PKc" to "De Telegraaf",
        "rCBILsuSCUyF" to "DFT",
        "p4QgWcgYlMYA" to "DNM",
        "77YhPuCLgwK2" to "Eleven Sports",
        "pLZoWOCK3VYk" to "Evenaar",
        "tjZpfa2I1Ack" to "Gazet van Antwerpen",
        "tJIhWYGIlR8A" to "Gezondheid . be",
        "84FBh4ZaPUwH" to "Haarlems Dagblad",
        "NjJhXY2Y3V4E" to "Het Belang van Limburg",
        "tBRoXcgYlBUE" to "Het Nieuwsblad",
        "pC1AFckQfIA1" to "Holland Media Combinatie",
        "gKxMy7tDxW2Q" to "Brand.HUB",
        "47dJg6LYNBUn" to "IJmuider Courant",
        "wY9sDZ8A_KcS" to "Independent",
        "OYRFZKibddEm" to "Interne Communicatie",
        "EYIIJK9a6ksG" to "Jobat",
        "c4MBp65YfVUn" to "Leidsch Dagblad",
        "JoYpeYwanBwA" to "Made In",
        "5YgkVvaACvWS" to "Manners",
        "JAdMBOiQ-5Wi" to "Velmevo Connect",
        "tKxl0pILV_ck" to "Velmevo Corporate COM",
        "tLos9rKLH28g" to "Velmevo Corporate IE",
        "XIMsM-bLUxQB" to "Velmevo NL",
        "p7IpWYiIlc4g" to "Velmevo Testing",
        "4S9MhrlZoK-m" to "aachener-zeitung.de",
        "di4JEM3QppiD" to "Metro",
        "UTdIl84I99qm" to "Metrotime",
        "4KxghZrDrKUU" to "NDC",
        "8aMIo6JKPAQH" to "Noordhollands Dagblad",
        "DTZEXKvTpJCi" to "NSMBL",
        "0KRBMuaI6c4l" to "Privé",
        "pAJpWcgalA8g" to "ROBtv",
        "Ogxgpp7Chj-G" to "RTV",
        "KaZFCuGI4kAg" to "SAM Staging",
        "4L0l7rcSeOwA" to "Sunday World",
        "hTNMP8fQjhc1" to "Telegraaf VNDG",
        "wrZJFsqYocYF" to "Telesport",
        "RQlEGJiY_ryU" to "Test audiostreaming",
        "hPJiH9" to "TMG Staging",
        "sqdk4e4LktoC" to "TMG test label",
        "VBFIwA" to "TMG Testing",
        "JLYpfMwK3Ewk" to "TV Limburg",
        "tqIhfOEY3U0A" to "TV Oost",
        "J7BoWekInJ0k" to "Videohouse",
        "NaQgfeCY3IQE" to "Videohouse near live",
        "Hx4IoOyLzBED" to "Vrouw",
        "DSJNXIdRrdGG" to "WANT",
        "8pwp2ZnaUCcE" to "wort.lu",
        "iJNJ1eFY3tE2" to "WPK",
        "PgJF4sPTdIME" to "Zimmo",
        "ybVAkMcY8ZKG" to "Zita"
    )

    override fun execute(keycode: String): String {
        // A known ID resolves to its name, so "Kx1PKc" gives "De Telegraaf"; an unknown ID such as
        // "abc" misses the map, the Elvis operator takes over and "abc" itself is returned.
        return translator[keycode] ?: keycode
    }
}
