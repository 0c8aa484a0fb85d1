// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks), which no
// registry serves. The stand-ins finish their work before they hand a Task back, so listeners run
// at once.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

class Task<T>(private val result: T) {
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        listener.onSuccess(result)
        return this
    }
}
