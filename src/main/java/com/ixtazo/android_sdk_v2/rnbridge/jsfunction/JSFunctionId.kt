/*
 * Names each JS operation the native side can call and holds the exact string sent for it.
 * invokeJsFunctionSdkBridge puts id into the "functionId" field of the
 * "SDK-bridge-trigger-js-func" event, so changing a string changes what JS receives, while
 * renaming a constant does not.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction

/**
 * An enum class for keeping track of Bridge JS operations.
 *
 * Each [id] corresponds to a JS operation that is used by the Native host.
 */
enum class JSFunctionId(val id: String) {
    SCHEDULE_PUBLICATION_DOWNLOAD("schedulePublicationDownload"),
    IS_PUBLICATION_DOWNLOADED("isPublicationDownloaded"),
    LIST_DOWNLOADED_PUBLICATIONS("listDownloadedPublications"),
    LIST_DOWNLOADING_PUBLICATIONS("listDownloadingPublications"),
    ARE_OPEN_PUBLICATION_PRECONDITIONS_MET("areOpenPublicationPreconditionsMet"),
    DELETE_ALL_PUBLICATIONS("deleteAllPublications"),
    DELETE_OUTDATED_PUBLICATIONS("deleteOutdatedPublications"),
    DELETE_PUBLICATION("deletePublication"),
    OVERLAY_CLOSED("overlayClosed"),
    OVERLAY_OPENED("overlayOpened"),
    GET_HOST_RENDERED_CONTENT_CONFIG("getHostRenderedContentConfig"),
    SET_HOST_RENDERED_CONTENT_CONFIG("setHostRenderedContentConfig"),
    GET_HOST_RENDERED_CONTENT_LIST("getHostRenderedContentList"),
    INIT_ENGAGE_READERS("initializeEngageReaders"),
    ENABLE_ENGAGE_READERS("enableEngageReaders"),
    DISABLE_ENGAGE_READERS("disableEngageReaders"),
    SET_USER_SUBSCRIPTION_ENGAGE_READERS("setUserSubscriptionEngageReaders"),
    SET_USER_TYPE_ENGAGE_READERS("setUserTypeEngageReaders"),
    SET_DAILY_DOWNLOAD_TOKENS_ENGAGE_READERS("setDailyDownloadTokensEngageReaders"),
    /**
     * ConfigBridge uses these two: GET_CONFIG with no arguments, expecting a Config back, and
     * SET_CONFIG passing a Config and expecting no result.
     */
    GET_CONFIG("getConfig"),
    SET_CONFIG("setConfig")
}
