// Stand-in for Airship's push manager (see com/urbanairship/UAirship.kt): it only records the
// switches the app sets.
package com.urbanairship.push

class PushManager internal constructor() {
    var isPushTokenRegistrationEnabled = false
    var isUserNotificationsEnabled = false
    var isPushEnabled = false
}
