package com.velmevo.oneapps.core.models

/**
 * Outcome of an operation: its value, or the exception that stopped it.
 */
sealed class GenericResult<out T> {
    data class Success<out T>(val data: T) : GenericResult<T>()
    data class Failure(val error: Throwable) : GenericResult<Nothing>()
}
