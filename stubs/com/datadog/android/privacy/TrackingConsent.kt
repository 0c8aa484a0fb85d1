// Stand-in for Datadog's TrackingConsent (not served by any registry).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
