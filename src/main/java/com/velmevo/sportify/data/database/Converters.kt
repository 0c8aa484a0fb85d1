/*
 * Lets Room keep API response objects in single text columns by turning each one into a JSON
 * string and back. The methods come in pairs: a from-function encodes a value with the shared
 * jsonSerializer, and the matching to-function decodes it with that same instance, so both
 * directions share one configuration. Room picks a converter by matching the parameter and return
 * types. Decoding runs when rows are read, so a stored string that no longer fits the current
 * model fails on read rather than on write.
 */
package com.velmevo.sportify.data.database

import androidx.room.TypeConverter
import com.velmevo.sportify.repository.settings.config.jsonSerializer
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Holds no state, so any instance gives the same results.
 */
class Converters {

    /**
     * A list has no serializer of its own, so the element serializer is wrapped in ListSerializer
     * explicitly. An empty list is stored as a JSON empty array.
     */
    @TypeConverter
    fun fromEventsList(value: List<SportsBarEventResponse>): String =
        jsonSerializer.encodeToString(ListSerializer(SportsBarEventResponse.serializer()), value)

    /**
     * Uses the same ListSerializer as fromEventsList. A string that is not a JSON array of these
     * events makes kotlinx.serialization throw rather than return an empty list.
     */
    @TypeConverter
    fun toEventsList(value: String): List<SportsBarEventResponse> =
        jsonSerializer.decodeFromString(ListSerializer(SportsBarEventResponse.serializer()), value)

    /**
     * The reified encodeToString extension finds its serializer from the parameter's static type.
     * That type therefore needs a kotlinx serializer, and the same applies to every other encoder
     * here.
     */
    @TypeConverter
    fun fromTopStatsResponse(value: MatchStatisticsResponse): String =
        jsonSerializer.encodeToString(value)

    /**
     * The target type comes only from the declared return type, which drives the reified
     * decodeFromString. Changing the return type changes what the stored JSON is parsed as.
     */
    @TypeConverter
    fun toTopStatsResponse(value: String): MatchStatisticsResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromBenchResponse(value: MatchSubstitutesResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toBenchResponse(value: String): MatchSubstitutesResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromCoachResponse(value: MatchCoachesResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toCoachesResponse(value: String): MatchCoachesResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromInjuriesResponse(value: MatchInjuriesResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toInjuriesResponse(value: String): MatchInjuriesResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromMatchActionsResponse(value: MatchActionsResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toMatchActionsResponse(value: String): MatchActionsResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromMatchLineUpResponse(value: MatchLineUpResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toMatchLineUpResponse(value: String): MatchLineUpResponse =
        jsonSerializer.decodeFromString(value)

    /**
     * The string written here is read back only by toMatchLiveResponse, so a change to the type on
     * one side must be made on the other as well.
     */
    @TypeConverter
    fun fromMatchLiveResponse(value: MatchLiveResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toMatchLiveResponse(value: String): MatchLiveResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromMatchInfoResponse(value: MatchInfoResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toMatchInfoResponse(value: String): MatchInfoResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromMatchCoverageResponse(value: MatchCoverageResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toMatchCoverageResponse(value: String): MatchCoverageResponse =
        jsonSerializer.decodeFromString(value)

    /**
     * Like the other encoders, this stores the whole response as one string. Room cannot query
     * individual fields inside it.
     */
    @TypeConverter
    fun fromTickarooResponse(value: TickarooResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toTickarooResponse(value: String): TickarooResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromJerseysResponse(value: JerseysResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toJerseysResponse(value: String): JerseysResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromRaceCoverageResponse(value: RaceCoverageResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toRaceCoverageResponse(value: String): RaceCoverageResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromRacingStageResponse(value: RacingStageInfoResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toRacingStageResponse(value: String): RacingStageInfoResponse =
        jsonSerializer.decodeFromString(value)

    @TypeConverter
    fun fromRacingTeamsResponse(value: TeamsForEventResponse): String =
        jsonSerializer.encodeToString(value)

    @TypeConverter
    fun toRacingTeamsResponse(value: String): TeamsForEventResponse =
        jsonSerializer.decodeFromString(value)

    /**
     * This encoder and toRacingLiveInfoResponse form the last pair. Any new response type needs
     * both halves added together so that Room can both write and read the column.
     */
    @TypeConverter
    fun fromRacingLiveInfoResponse(value: RacingLiveInfoResponse): String =
        jsonSerializer.encodeToString(value)

    /**
     * Throws if the stored text is malformed or does not match the fields of the current
     * RacingLiveInfoResponse. How strict that match is depends on how jsonSerializer is
     * configured.
     */
    @TypeConverter
    fun toRacingLiveInfoResponse(value: String): RacingLiveInfoResponse =
        jsonSerializer.decodeFromString(value)
}
