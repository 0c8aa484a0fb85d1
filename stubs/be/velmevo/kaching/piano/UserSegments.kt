// Stand-in for the Kaching ad SDK's Piano user segments.
package be.velmevo.kaching.piano

data class UserSegments(val id: String, val segments: Set<String>)
