/*
 * Wraps an outcome as success data, a failure, or a bare loading or loaded state, and lets callers
 * transform it or branch on it.
 */
package be.velmevo.core.data.models.result

sealed class Result<out T, out R> {
    class Success<T>(val successData: T) : Result<T, Nothing>()
    class Failure<R : Error>(val errorData: R) : Result<Nothing, R>()

    sealed class State : Result<Nothing, Nothing>() {
        object Loading : State()
        object Loaded : State()
    }

    /**
     * Only Success runs transform. Failure and State are returned unchanged, which type-checks
     * because their Nothing type parameters fit any N.
     */
    fun <N> map(transform: (T) -> N): Result<N, R> {
        return when (this) {
            is Success -> Success(transform(successData))
            is Failure -> this
            is State -> this
        }
    }

    fun handle(
        stateBlock: (State) -> Unit,
        failureBlock: (R) -> Unit,
        successBlock: (T) -> Unit,
    ) {
        return when (this) {
            is Success -> successBlock(successData)
            is Failure -> failureBlock(errorData)
            is State -> stateBlock(this)
        }
    }

    fun handleState(
        stateBlock: (State) -> Unit
    ) {
        // Success and Failure are ignored here.
        if (this is State) {
            stateBlock(this)
        }
    }
}
