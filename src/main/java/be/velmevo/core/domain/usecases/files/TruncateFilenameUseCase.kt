package be.velmevo.core.domain.usecases.files

import javax.inject.Inject

/**
 * Makes an attachment title usable as a file name: characters file systems reject become "_" and
 * the name is cut to MAX_LENGTH characters, keeping its extension.
 */
class TruncateFilenameUseCase @Inject constructor() {
    fun execute(filename: String): String {
        val safe = filename.trim().replace(INVALID_CHARACTERS, "_").ifEmpty { DEFAULT_NAME }
        if (safe.length <= MAX_LENGTH) return safe
        val dot = safe.lastIndexOf('.')
        val extension = if (dot > 0 && safe.length - dot <= MAX_EXTENSION_LENGTH) safe.substring(dot) else ""
        return safe.take(MAX_LENGTH - extension.length) + extension
    }

    private companion object {
        const val MAX_LENGTH = 100
        const val MAX_EXTENSION_LENGTH = 10
        const val DEFAULT_NAME = "attachment"
        val INVALID_CHARACTERS = Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]")
    }
}
