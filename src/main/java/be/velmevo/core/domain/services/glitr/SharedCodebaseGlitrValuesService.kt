package be.velmevo.core.domain.services.glitr

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.sharedsdk.service.TrackingService
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/** Gives the content SDK the analytics (Glitr) cookie id: the shared SDK's device id. */
@Singleton
class SharedCodebaseGlitrValuesService @Inject constructor(
    private val trackingService: Lazy<TrackingService>
) : GlitrValuesService {
    override val cookieId: String
        get() = trackingService.get().getDeviceInfo().deviceUuid
}
