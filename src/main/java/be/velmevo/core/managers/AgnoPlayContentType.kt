/*
 * Describes each kind of played media with an event category string and a GA4 prefix. It also maps
 * each kind to a fixed two-entry CIM parameter map through toCimParams. Readout has no map of its
 * own.
 */
package be.velmevo.core.managers

enum class AgnoPlayContentType(
    val eventCategory: String,
    val ga4Prefix: String
) {
    Video("video", "video"),
    Live("live", "livestream"),
    Podcast("audio", "podcast"),
    /**
     * Readout has no branch in toCimParams, so it reaches the else arm and gets an empty map.
     */
    Readout("texttospeech", "text_to_speech")
    ;

    private companion object {

        private const val CIM_CT_KEY = "Ct"
        private const val CIM_CT_VALUE = "nw"
        private const val CIM_ST_KEY = "St"
        private const val CIM_ST_VIDEO_VALUE = "vid.wex.frag.vod.free"
        private const val CIM_ST_VIDEO_LIVE_VALUE = "vid.wex.live.free"
        private const val CIM_ST_PODCAST_VALUE = "aud.wex.ep.free"

    }

    /**
     * Each non-empty result holds exactly two entries. The Ct key always carries the same value,
     * and the St value is picked per kind. For example, Live gives the Ct pair plus St set to the
     * live video value.
     */
    fun toCimParams(): Map<String, String> {
        return when(this){
            Video -> {
                mapOf(
                    CIM_CT_KEY to CIM_CT_VALUE,
                    CIM_ST_KEY to CIM_ST_VIDEO_VALUE
                )
            }
            Live -> {
                mapOf(
                    CIM_CT_KEY to CIM_CT_VALUE,
                    CIM_ST_KEY to CIM_ST_VIDEO_LIVE_VALUE
                )
            }
            Podcast -> {
                mapOf(
                    CIM_CT_KEY to CIM_CT_VALUE,
                    CIM_ST_KEY to CIM_ST_PODCAST_VALUE
                )
            }
            else -> { emptyMap() }
        }
    }

}
