// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx), which no
// registry serves: the receiver the services' extensions (remoteConfig, ...) hang on.
package com.google.firebase.ktx

object Firebase
