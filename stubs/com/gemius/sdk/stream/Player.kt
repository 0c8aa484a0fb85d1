// Stand-in for the Gemius stream measurement SDK (com.gemius.sdk.stream), which no registry
// serves. The player records the programs, ads and events it is sent.
package com.gemius.sdk.stream

class Player(val playerId: String) {
    enum class EventType { PLAY, PAUSE, STOP, SEEK, BUFFER, COMPLETE, BREAK, CLOSE, CHANGE_RES, CHANGE_VOL }

    val programs = mutableMapOf<String, ProgramData>()
    val ads = mutableMapOf<String, AdData>()
    val events = mutableListOf<Pair<String, EventType>>()

    /**
     * Program and ad data are only stored by id, replacing any earlier entry with the same id; the
     * Gemius SDK sends them for measurement.
     */
    fun newProgram(programId: String, data: ProgramData) { programs[programId] = data }
    fun newAd(adId: String, data: AdData) { ads[adId] = data }
    /**
     * Only the program id and event type are kept, in order; the offset and event data are dropped
     * and nothing is sent, unlike the Gemius SDK, which reports each event to its hit collector.
     */
    fun programEvent(programId: String, offset: Int, type: EventType, data: EventProgramData) {
        events += programId to type
    }
}

/** Program fields by name, as set. */
open class MeasurementData {
    val fields = mutableMapOf<String, Any?>()
    val customParameters = mutableMapOf<String, String>()
    fun addCustomParameter(key: String, value: String) { customParameters[key] = value }
}

class ProgramData : MeasurementData() {
    enum class ProgramType { AUDIO, VIDEO }

    fun setName(value: String?) { fields["name"] = value }
    fun setDuration(value: Int) { fields["duration"] = value }
    fun setProgramType(value: ProgramType) { fields["programType"] = value }
    fun setTransmissionType(value: Int) { fields["transmissionType"] = value }
    fun setTransmissionChannel(value: String) { fields["transmissionChannel"] = value }
    fun setTransmissionStartTime(value: String) { fields["transmissionStartTime"] = value }
    fun setProgramThematicCategory(value: String) { fields["programThematicCategory"] = value }
    fun setSeries(value: String) { fields["series"] = value }
    fun setProgramSeason(value: String) { fields["programSeason"] = value }
    fun setProgramPartialName(value: String) { fields["programPartialName"] = value }
    fun setProgramProducer(value: String) { fields["programProducer"] = value }
    fun setTypology(value: String) { fields["typology"] = value }
    fun setExternalPremiereDate(value: String) { fields["externalPremiereDate"] = value }
    fun setQuality(value: String) { fields["quality"] = value }
    fun setResolution(value: String) { fields["resolution"] = value }
}

class AdData : MeasurementData() {
    fun setName(value: String?) { fields["name"] = value }
    fun setDuration(value: Int) { fields["duration"] = value }
    fun setAdType(value: String) { fields["adType"] = value }
    fun setCampaignClassification(value: String) { fields["campaignClassification"] = value }
    fun setAdFormat(value: Int) { fields["adFormat"] = value }
    fun setQuality(value: String) { fields["quality"] = value }
    fun setResolution(value: String) { fields["resolution"] = value }
}

class EventProgramData : MeasurementData() {
    fun setAutoPlay(value: Boolean) { fields["autoPlay"] = value }
    fun setPartID(value: Int?) { fields["partID"] = value }
    fun setResolution(value: String) { fields["resolution"] = value }
    fun setVolume(value: Int) { fields["volume"] = value }
}
