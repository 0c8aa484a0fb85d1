// Stand-in for Datadog's DatadogSite (not served by any registry).
package com.datadog.android

enum class DatadogSite { US1, US3, US5, EU1, AP1, US1_FED }
