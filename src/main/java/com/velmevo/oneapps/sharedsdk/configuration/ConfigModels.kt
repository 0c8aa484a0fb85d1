/*
 * Fixed tracking settings: each Cxense object holds a brand's recommendation site id and persisted
 * query id, and each Glitr subclass turns a group name and an environment into a collector URL.
 */
package com.velmevo.oneapps.sharedsdk.configuration

import com.velmevo.oneapps.sharedsdk.core.model.Environment

/** Cxense (content recommendation) site settings of a brand; NoCxenseConfig for brands without. */
sealed class CxenseConfig(val siteId: String?, val persistedQueryId: String?) {
    /**
     * Only siteId decides; among the objects here only NoCxenseConfig is disabled.
     */
    val isEnabled: Boolean get() = siteId != null
}

object GvaCxenseConfig : CxenseConfig("1129582988101516111", "gva-recs")
object DsoCxenseConfig : CxenseConfig("1129582988101516112", "dso-recs")
object HbvlBlueCxenseConfig : CxenseConfig("1129582988101516113", "hbvl-recs")
object NboCxenseConfig : CxenseConfig("1129582988101516114", "nbo-recs")
object LimnlCxenseConfig : CxenseConfig("1129582988101516115", "limnl-recs")
object Telegraaf2CxenseConfig : CxenseConfig("1129582988101516116", "tel-recs")
/**
 * Both values are null, which is what makes isEnabled false.
 */
object NoCxenseConfig : CxenseConfig(null, null)

/** Where the Glitr tracker of a brand group sends its events, per environment. */
sealed class GlitrConfig(val group: String, environment: Environment) {
    val collectorUrl: String = when (environment) {
        Environment.PROD -> "https://glitr.$group.example/collect"
        Environment.PREVIEW, Environment.DEV -> "https://glitr-test.$group.example/collect"
    }
}

/**
 * Each subclass only fixes the group string; two instances with the same environment yield the
 * same URL.
 */
class MhGlitrConfig(environment: Environment) : GlitrConfig("mh", environment)
class MhnlGlitrConfig(environment: Environment) : GlitrConfig("mhnl", environment)
class MhluGlitrConfig(environment: Environment) : GlitrConfig("mhlu", environment)
class MhaaGlitrConfig(environment: Environment) : GlitrConfig("mhaa", environment)
class MhnrGlitrConfig(environment: Environment) : GlitrConfig("mhnr", environment)
class InmGlitrConfig(environment: Environment) : GlitrConfig("inm", environment)
class NrcGlitrConfig(environment: Environment) : GlitrConfig("nrc", environment)
