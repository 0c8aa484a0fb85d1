// Stand-in for Airship's analytics (see com/urbanairship/UAirship.kt): it only records the switch.
package com.urbanairship.analytics

class Analytics internal constructor() {
    var isEnabled = false
}
