/*
 * Each constant carries its string twice: @SerialName is used when decoding configs, and apiId
 * supplies the same string at runtime. Keep the two equal when adding a variant, or a value read
 * from a config and the apiId written out would disagree.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The component a config asks for, written in configs under "variant" as its apiId.
 */
@Serializable
enum class SportifyVariant(val apiId: String) {
    @SerialName("calendar") Calendar("calendar"),
    @SerialName("ranking") Ranking("ranking"),
    @SerialName("lineup") Lineup("lineup"),
    @SerialName("coaches") Coaches("coaches"),
    @SerialName("liveScore") LiveScore("liveScore"),
    @SerialName("matchInformation") MatchInformation("matchInformation"),
    @SerialName("matchStatistics") MatchStatistics("matchStatistics"),
    @SerialName("substitutes") Substitutes("substitutes"),
    @SerialName("tickaroo") Tickaroo("tickaroo"),
    @SerialName("timeline") Timeline("timeline"),
    @SerialName("stageParticipants") StageParticipants("stageParticipants"),
    @SerialName("liveStage") LiveStage("liveStage"),
    @SerialName("stageInformation") StageInformation("stageInformation"),
    @SerialName("jerseys") Jerseys("jerseys"),
    /**
     * Host's string is hyphenated, unlike the camelCase others, and is matched exactly as written.
     */
    @SerialName("sportify-host") Host("sportify-host"),
}
