package be.velmevo.core.data.repositories.authentication

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The newsletter reader's id (the `emailsk` parameter of a newsletter link); null until one arrives. */
@Singleton
class NewsLetterUserRepository @Inject constructor() {

    private val _valueStream = MutableStateFlow<String?>(null)
    val valueStream: StateFlow<String?> = _valueStream.asStateFlow()

    fun setValue(value: String) {
        _valueStream.value = value
    }
}
