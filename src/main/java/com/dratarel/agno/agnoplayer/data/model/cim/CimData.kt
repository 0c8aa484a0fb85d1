package com.dratarel.agno.agnoplayer.data.model.cim

import com.dratarel.agno.agnoplayer.data.model.AssetType
import kotlinx.serialization.Serializable

/**
 * Gemius (CIM) stream measurement data of an item.
 */
@Serializable
data class CimData(
    val playerData: CimPlayerData? = null,
    val adData: CimAdData? = null,
)

@Serializable
data class CimPlayerData(
    val programId: String? = null,
    val partId: Int? = null,
    val transmissionChannel: String? = null,
    val transmissionStartTime: String? = null,
    val programThematicCategory: String? = null,
    val series: String? = null,
    val programSeason: String? = null,
    val programPartialName: String? = null,
    val programProducer: String? = null,
    val typology: String? = null,
    val externalPremiereDate: String? = null,
    val quality: String? = null,
    val resolution: String? = null,
    val customParameters: Map<String, String>? = null,
) {
    companion object {
        /** Gemius transmission types: 1 on demand, 2 live. */
        fun getTransmissionTypeFromAssetType(assetType: AssetType): Int =
            if (assetType == AssetType.LIVE) 2 else 1
    }
}

/**
 * adType is the player's ad type: "preroll", "midroll" or "postroll".
 */
@Serializable
data class CimAdData(
    val adType: String? = null,
    val campaignClassification: String? = null,
    val resolution: String? = null,
    val customParameters: Map<String, String>? = null,
) {
    /** Pre-, mid- and post-rolls are Gemius "break" ads; null for any other type. */
    fun convertAgnoAdTypeToCIMAdType(): String? =
        if (adType?.lowercase() in setOf("preroll", "midroll", "postroll")) "break" else null
}

/**
 * Gemius ad formats.
 */
sealed class AdFormat(val value: Int) {
    class Video : AdFormat(1)
    class Audio : AdFormat(2)
}
