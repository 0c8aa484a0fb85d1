/*
 * User fields the trackers report; TrackingService writes userId as each event's userid.
 */
package com.velmevo.oneapps.sharedsdk.model.core

/** The logged-in user the trackers report. */
open class UserInfo(
    val userId: String,
    val loginStatus: Int,
    val subscriptionStatus: Int,
    val subscriptionType: String?,
)

/**
 * loginStatus is always 1 for this subclass, and either level list may be null.
 */
class CiamLoggedInUserInfo(
    userId: String,
    subscriptionStatus: Int,
    subscriptionType: String?,
    val identityLevels: List<String>?,
    val userLevelIds: List<String>?,
) : UserInfo(userId, 1, subscriptionStatus, subscriptionType)
