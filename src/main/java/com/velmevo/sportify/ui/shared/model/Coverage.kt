/*
 * Describes which live features an event offers, as a racing variant and a team sport variant, so
 * that it can be passed as an Android Parcel. Each variant writes its own Parcelable support:
 * writeToParcel emits fields in a fixed order, and its Creator reads them back in that same order,
 * so the two lists must change together. Booleans travel as ints, 1 for true and 0 for false, and
 * any nonzero int reads back as true.
 */
package com.velmevo.sportify.ui.shared.model

import android.os.Parcel
import android.os.Parcelable

sealed class Coverage(): Parcelable {
    /**
     * Both variants expose tickaroo, so callers can check it without knowing the subtype.
     */
    abstract val tickaroo: Boolean

    data class Racing(
        val teams: Boolean,
        override val tickaroo: Boolean,
        val ranking: Boolean,
        val isMultiDayRace: Boolean,
        val liveDistance: Boolean,
        val liveGroups: Boolean,
        val stageId: Int,
        val raceId: Int,
        val raceName: String,
        val raceCategory: String
    ) : Coverage(), Parcelable {
        class Creator : Parcelable.Creator<Racing> {
            /**
             * Reads in exactly the order writeToParcel writes, and the !! on each string throws if
             * the parcel holds a null at that position.
             */
            override fun createFromParcel(parcel: Parcel) = Racing(
                teams = parcel.readInt() != 0,
                tickaroo = parcel.readInt() != 0,
                ranking = parcel.readInt() != 0,
                isMultiDayRace = parcel.readInt() != 0,
                liveDistance = parcel.readInt() != 0,
                liveGroups = parcel.readInt() != 0,
                stageId = parcel.readInt(),
                raceId = parcel.readInt(),
                raceName = parcel.readString()!!,
                raceCategory = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Racing?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
             * looks up by that name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Racing> = Creator()
        }

        override fun describeContents(): Int = 0

        /**
         * For example, teams=true and tickaroo=false write 1 and then 0 as the first two ints,
         * followed by the other flags, stageId, raceId and the two strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
            writeInt(if (teams) 1 else 0)
            writeInt(if (tickaroo) 1 else 0)
            writeInt(if (ranking) 1 else 0)
            writeInt(if (isMultiDayRace) 1 else 0)
            writeInt(if (liveDistance) 1 else 0)
            writeInt(if (liveGroups) 1 else 0)
            writeInt(stageId)
            writeInt(raceId)
            writeString(raceName)
            writeString(raceCategory)
        }
    }

    data class TeamSport(
        val liveScore: Boolean,
        val actions: Boolean,
        val lineups: Boolean,
        val coaches: Boolean,
        val substitutes: Boolean,
        val statistics: Boolean,
        val ranking: Boolean,
        override val tickaroo: Boolean,
        val leagueId: Int,
        val phaseId: Int,
        val matchName: String,
    ) : Coverage(), Parcelable {

        class Creator : Parcelable.Creator<TeamSport> {
            /**
             * Mirrors writeToParcel: eight flags, then leagueId, phaseId and matchName; reordering
             * either side silently swaps fields.
             */
            override fun createFromParcel(parcel: Parcel) = TeamSport(
                liveScore = parcel.readInt() != 0,
                actions = parcel.readInt() != 0,
                lineups = parcel.readInt() != 0,
                coaches = parcel.readInt() != 0,
                substitutes = parcel.readInt() != 0,
                statistics = parcel.readInt() != 0,
                ranking = parcel.readInt() != 0,
                tickaroo = parcel.readInt() != 0,
                leagueId = parcel.readInt(),
                phaseId = parcel.readInt(),
                matchName = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TeamSport?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeamSport> = Creator()
        }

        override fun describeContents(): Int = 0

        /**
         * The field order here defines the parcel layout that createFromParcel consumes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
            writeInt(if (liveScore) 1 else 0)
            writeInt(if (actions) 1 else 0)
            writeInt(if (lineups) 1 else 0)
            writeInt(if (coaches) 1 else 0)
            writeInt(if (substitutes) 1 else 0)
            writeInt(if (statistics) 1 else 0)
            writeInt(if (ranking) 1 else 0)
            writeInt(if (tickaroo) 1 else 0)
            writeInt(leagueId)
            writeInt(phaseId)
            writeString(matchName)
        }
    }
}
