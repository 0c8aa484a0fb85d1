// Stand-in for Firebase's `com.google.firebase.ktx.Firebase` entry object (not served by any registry).
package com.google.firebase.ktx

object Firebase
