package com.velmevo.oneapps.cueappsdk.data.common.models

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import kotlin.coroutines.cancellation.CancellationException

/**
 * A failure as the SDK reports it: the repository error shown to the user and what caused it.
 */
class CueError(
    val error: RepositoryError,
    cause: Throwable? = null,
) : Exception(cause?.message ?: error.toString(), cause) {
    val code: Int get() = error.code
}

/**
 * The outcome of an SDK call: a value, or the CueError that stopped it.
 */
class CueResult<out T> private constructor(
    val value: T?,
    val cueError: CueError?,
) {
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean get() = cueError == null

    fun isSuccess(): Boolean = cueError == null

    fun getOrNull(): T? = value

    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (RepositoryError) -> R): R =
        if (cueError != null) onFailure(cueError.error) else onSuccess(value as T)

    inline fun onSuccess(action: (T) -> Unit): CueResult<T> {
        if (cueError == null) action(value as T)
        return this
    }

    inline fun onFailure(action: (CueError) -> Unit): CueResult<T> {
        cueError?.let(action)
        return this
    }

    inline fun <R> map(transform: (T) -> R): CueResult<R> =
        if (cueError == null) success(transform(value as T)) else failure(cueError)

    override fun toString(): String = if (cueError == null) "Success($value)" else "Failure($cueError)"

    companion object {
        fun <T> success(value: T): CueResult<T> = CueResult(value, null)
        fun <T> failure(error: CueError): CueResult<T> = CueResult(null, error)
    }
}

/**
 * Runs block and wraps its value; a thrown CueError is kept, anything else becomes a generic
 * error. Cancellation is not caught.
 */
inline fun <T> catching(block: () -> T): CueResult<T> = try {
    CueResult.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: CueError) {
    CueResult.failure(e)
} catch (e: Exception) {
    CueResult.failure(CueError(RepositoryError.GenericError, e))
}
