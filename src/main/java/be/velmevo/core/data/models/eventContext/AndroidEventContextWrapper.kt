package be.velmevo.core.data.models.eventContext

import android.os.Parcelable
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Tracking event contexts passed as one navigation argument. Each context travels as its JSON
 * form and is decoded again on the receiving screen.
 */
@Parcelize
data class AndroidEventContextWrapper(val eventContexts: List<AndroidEventContext>) : Parcelable {

    @Parcelize
    data class AndroidEventContext(val json: String) : Parcelable {
        fun toEventContext(): EventContext = Json.decodeFromString(json)
    }

    companion object {
        fun from(eventContexts: List<EventContext>) =
            AndroidEventContextWrapper(eventContexts.map { AndroidEventContext(Json.encodeToString(it)) })
    }
}
