package be.velmevo.core.data.repositories.authentication

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The newsletter reader a newsletter link identified (its e-mail parameter), null until one is opened. */
@Singleton
class NewsLetterUserRepository @Inject constructor() {
    private val _valueStream = MutableStateFlow<String?>(null)
    val valueStream: StateFlow<String?> = _valueStream

    fun setValue(value: String) {
        _valueStream.value = value
    }
}
