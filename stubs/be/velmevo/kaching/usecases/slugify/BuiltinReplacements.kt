// Stand-in for the Kaching ad SDK's slugify transliteration table: characters that Unicode
// decomposition does not reduce to ASCII, with their usual Latin spelling.
package be.velmevo.kaching.usecases.slugify

val builtinReplacements: Map<String, String> = mapOf(
    "ß" to "ss", "ẞ" to "SS",
    "æ" to "ae", "Æ" to "AE",
    "œ" to "oe", "Œ" to "OE",
    "ø" to "o", "Ø" to "O",
    "đ" to "d", "Đ" to "D",
    "ð" to "d", "Ð" to "D",
    "þ" to "th", "Þ" to "TH",
    "ł" to "l", "Ł" to "L",
    "ı" to "i",
    "&" to " and ",
    "€" to " euro ",
    "%" to " percent ",
)
