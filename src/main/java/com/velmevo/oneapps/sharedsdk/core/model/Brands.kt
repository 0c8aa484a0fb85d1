/*
 * Lists the newspapers the shared SDK serves and fixes, per brand, its host, analytics code,
 * account consent group code, popup trigger and deeplink scheme in a BrandInfo subclass that
 * receives the environment. TrackingService.send writes analyticsBrandCode as the "brand" of each
 * event, and AccountConsent.showGroupPopup compares its impression count with
 * accountConsentPopupTrigger. Each of the 29 enum values has exactly one subclass here whose brand
 * names it.
 */
package com.velmevo.oneapps.sharedsdk.core.model

/** The newspapers the shared SDK serves. */
enum class Brand {
    /**
     * Some names differ from their class: VL is VirguleBrandInfo, CO ContactoBrandInfo, LT
     * LuxTimesBrandInfo, and TELEGRAAF2 belongs to TelBrandInfo while TEL belongs to
     * DeTelegraafBrandInfo.
     */
    GVA_BLUE, GVA, HBVL_BLUE, HBVL, NBO_BLUE, NBO, DSO_BLUE, DSO, LIMNL, INDO, FARMING, BELTEL, SW, TELEGRAAF2, NHD, HD, LD, YC, GE, HUB, WORT, VL, CO, LT, AZ, DL, DS, TEL, NRC;
}

/**
 * Each constant carries its lowercase name as value.
 */
enum class ApplicationType(val value: String) { NEWS("news"), EPAPER("epaper"), PUZZLES("puzzles") }

/**
 * Blue variant of GvaBrandInfo: the same host and deeplink scheme, so only brand and analytics
 * code tell the two apart.
 */
class GvaBlueBrandInfo(environment: Environment) : BrandInfo(environment) {
    /**
     * Ties this info to exactly one enum value.
     */
    override val brand: Brand = Brand.GVA_BLUE
    /**
     * A bare host name with no scheme or path.
     */
    override val brandUrl: String = "newspaper-gva.example"
    /**
     * Sent as "brand" in every Glitr event of this brand.
     */
    override val analyticsBrandCode: String = "gva_blue"
    /**
     * Group code "mhbe" is shared by nine brands: the four blue and plain pairs and
     * DeStandaardBrandInfo.
     */
    override val accountConsentBrandCode: String = "mhbe"
    /**
     * With 3, showGroupPopup counts one impression per call for an account with no stored answer:
     * calls one and two return null, the third returns the popup, and later calls keep returning
     * it until setConsent stores an answer; a different account id restarts the count at 1.
     */
    override val accountConsentPopupTrigger: Int = 3
    /**
     * A scheme name without "://".
     */
    override val deeplinkUriScheme: String = "gvaapp"
}

/**
 * Plain counterpart of GvaBlueBrandInfo; analytics code "gva" instead of "gva_blue".
 */
class GvaBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.GVA
    override val brandUrl: String = "newspaper-gva.example"
    override val analyticsBrandCode: String = "gva"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "gvaapp"
}

/**
 * Blue variant of HbvlBrandInfo, sharing its host and the scheme "hbvlapp".
 */
class HbvlBlueBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.HBVL_BLUE
    override val brandUrl: String = "newspaper-hbvl.example"
    override val analyticsBrandCode: String = "hbvl_blue"
    /**
     * Same "mhbe" group as the GVA, NBO and DSO brands.
     */
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "hbvlapp"
}

/**
 * Plain counterpart of HbvlBlueBrandInfo; analytics code "hbvl".
 */
class HbvlBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.HBVL
    override val brandUrl: String = "newspaper-hbvl.example"
    override val analyticsBrandCode: String = "hbvl"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "hbvlapp"
}

/**
 * Blue variant of NboBrandInfo, sharing its host and the scheme "nboapp".
 */
class NboBlueBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.NBO_BLUE
    override val brandUrl: String = "newspaper-nbo.example"
    override val analyticsBrandCode: String = "nbo_blue"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "nboapp"
}

/**
 * Plain counterpart of NboBlueBrandInfo; analytics code "nbo".
 */
class NboBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.NBO
    override val brandUrl: String = "newspaper-nbo.example"
    override val analyticsBrandCode: String = "nbo"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "nboapp"
}

/**
 * Blue variant of DsoBrandInfo, sharing its host and the scheme "dsoapp".
 */
class DsoBlueBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.DSO_BLUE
    override val brandUrl: String = "newspaper-dso.example"
    override val analyticsBrandCode: String = "dso_blue"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "dsoapp"
}

/**
 * Plain counterpart of DsoBlueBrandInfo; analytics code "dso".
 */
class DsoBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.DSO
    override val brandUrl: String = "newspaper-dso.example"
    override val analyticsBrandCode: String = "dso"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "dsoapp"
}

/**
 * Consent group "mhli", shared only with DeLimburgerBrandInfo.
 */
class LimNLBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.LIMNL
    override val brandUrl: String = "newspaper-limnl.example"
    override val analyticsBrandCode: String = "limnl"
    override val accountConsentBrandCode: String = "mhli"
    /**
     * Same trigger of 3 as every brand here, so the popup comes from the third impression on.
     */
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "limnlapp"
}

/**
 * First of the four "inm" consent group brands, together with Farming, BelTel and Sw.
 */
class IndoBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.INDO
    override val brandUrl: String = "newspaper-indo.example"
    override val analyticsBrandCode: String = "indo"
    override val accountConsentBrandCode: String = "inm"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "indoapp"
}

/**
 * In the "inm" group, with its own host, analytics code and scheme.
 */
class FarmingBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.FARMING
    override val brandUrl: String = "newspaper-farming.example"
    override val analyticsBrandCode: String = "farming"
    override val accountConsentBrandCode: String = "inm"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "farmingapp"
}

/**
 * In the "inm" group, with its own host, analytics code and scheme.
 */
class BelTelBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.BELTEL
    override val brandUrl: String = "newspaper-beltel.example"
    override val analyticsBrandCode: String = "beltel"
    override val accountConsentBrandCode: String = "inm"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "beltelapp"
}

/**
 * Fourth "inm" brand; analytics code "sw".
 */
class SwBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.SW
    override val brandUrl: String = "newspaper-sw.example"
    override val analyticsBrandCode: String = "sw"
    override val accountConsentBrandCode: String = "inm"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "swapp"
}

/**
 * Despite the class name it describes TELEGRAAF2, with analytics code "telegraaf2"; TEL is
 * DeTelegraafBrandInfo. Consent group "mhnl" is shared with Hub, DeTelegraaf and Nrc.
 */
class TelBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.TELEGRAAF2
    override val brandUrl: String = "newspaper-telegraaf2.example"
    override val analyticsBrandCode: String = "telegraaf2"
    override val accountConsentBrandCode: String = "mhnl"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "telegraaf2app"
}

/**
 * First of five "mhnr" consent group brands, together with Hd, Ld, Yc and Ge.
 */
class NhdBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.NHD
    override val brandUrl: String = "newspaper-nhd.example"
    override val analyticsBrandCode: String = "nhd"
    override val accountConsentBrandCode: String = "mhnr"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "nhdapp"
}

/**
 * In the five-brand "mhnr" group; analytics code "hd".
 */
class HdBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.HD
    override val brandUrl: String = "newspaper-hd.example"
    override val analyticsBrandCode: String = "hd"
    override val accountConsentBrandCode: String = "mhnr"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "hdapp"
}

/**
 * In the five-brand "mhnr" group; analytics code "ld".
 */
class LdBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.LD
    override val brandUrl: String = "newspaper-ld.example"
    override val analyticsBrandCode: String = "ld"
    override val accountConsentBrandCode: String = "mhnr"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "ldapp"
}

/**
 * In the five-brand "mhnr" group; analytics code "yc".
 */
class YcBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.YC
    override val brandUrl: String = "newspaper-yc.example"
    override val analyticsBrandCode: String = "yc"
    override val accountConsentBrandCode: String = "mhnr"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "ycapp"
}

/**
 * Last of the five "mhnr" brands; analytics code "ge".
 */
class GeBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.GE
    override val brandUrl: String = "newspaper-ge.example"
    override val analyticsBrandCode: String = "ge"
    override val accountConsentBrandCode: String = "mhnr"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "geapp"
}

/**
 * In the "mhnl" group, with TelBrandInfo, DeTelegraafBrandInfo and NrcBrandInfo.
 */
class HubBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.HUB
    override val brandUrl: String = "newspaper-hub.example"
    override val analyticsBrandCode: String = "hub"
    override val accountConsentBrandCode: String = "mhnl"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "hubapp"
}

/**
 * First of four "mhlu" consent group brands, together with Virgule, Contacto and LuxTimes.
 */
class WortBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.WORT
    override val brandUrl: String = "newspaper-wort.example"
    override val analyticsBrandCode: String = "wort"
    override val accountConsentBrandCode: String = "mhlu"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "wortapp"
}

/**
 * Describes Brand.VL, in the "mhlu" group.
 */
class VirguleBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.VL
    override val brandUrl: String = "newspaper-vl.example"
    override val analyticsBrandCode: String = "vl"
    override val accountConsentBrandCode: String = "mhlu"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "vlapp"
}

/**
 * Describes Brand.CO, in the "mhlu" group.
 */
class ContactoBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.CO
    override val brandUrl: String = "newspaper-co.example"
    override val analyticsBrandCode: String = "co"
    override val accountConsentBrandCode: String = "mhlu"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "coapp"
}

/**
 * Describes Brand.LT, in the "mhlu" group.
 */
class LuxTimesBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.LT
    override val brandUrl: String = "newspaper-lt.example"
    override val analyticsBrandCode: String = "lt"
    override val accountConsentBrandCode: String = "mhlu"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "ltapp"
}

/**
 * The only brand with consent group "mhaa".
 */
class AachenerZeitungBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.AZ
    override val brandUrl: String = "newspaper-az.example"
    override val analyticsBrandCode: String = "az"
    override val accountConsentBrandCode: String = "mhaa"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "azapp"
}

/**
 * Describes Brand.DL and shares "mhli" with LimNLBrandInfo.
 */
class DeLimburgerBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.DL
    override val brandUrl: String = "newspaper-dl.example"
    override val analyticsBrandCode: String = "dl"
    override val accountConsentBrandCode: String = "mhli"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "dlapp"
}

/**
 * In "mhbe" without a blue variant; its scheme "dsapp" differs from DsoBrandInfo's "dsoapp".
 */
class DeStandaardBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.DS
    override val brandUrl: String = "newspaper-ds.example"
    override val analyticsBrandCode: String = "ds"
    override val accountConsentBrandCode: String = "mhbe"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "dsapp"
}

/**
 * Describes Brand.TEL, while TELEGRAAF2 is TelBrandInfo; consent group "mhnl".
 */
class DeTelegraafBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.TEL
    override val brandUrl: String = "newspaper-tel.example"
    override val analyticsBrandCode: String = "tel"
    override val accountConsentBrandCode: String = "mhnl"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "telapp"
}

/**
 * In the "mhnl" group, with analytics code "nrc".
 */
class NrcBrandInfo(environment: Environment) : BrandInfo(environment) {
    override val brand: Brand = Brand.NRC
    override val brandUrl: String = "newspaper-nrc.example"
    override val analyticsBrandCode: String = "nrc"
    override val accountConsentBrandCode: String = "mhnl"
    override val accountConsentPopupTrigger: Int = 3
    override val deeplinkUriScheme: String = "nrcapp"
}
