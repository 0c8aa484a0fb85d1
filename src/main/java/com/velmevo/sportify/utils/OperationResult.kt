/*
 * Result of an operation that may fail, without throwing: Success carries the value, Failure the
 * exception.
 */
package com.velmevo.sportify.utils

sealed interface OperationResult<out T> {
    data class Success<T>(val value: T) : OperationResult<T>
    data class Failure(val exception: Throwable) : OperationResult<Nothing>
}

fun <T> Result<T>.toOperationResult(): OperationResult<T> =
    fold(onSuccess = { OperationResult.Success(it) }, onFailure = { OperationResult.Failure(it) })
