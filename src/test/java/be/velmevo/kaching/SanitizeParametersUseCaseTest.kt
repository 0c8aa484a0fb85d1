/*
 * Checks how SanitizeParametersUseCase turns ad parameter values into text. Strings become
 * lowercase slugs with accents folded, punctuation dropped and spaces turned into hyphens. List
 * items are slugged one by one and joined with commas.
 */
package be.velmevo.kaching

import be.velmevo.kaching.advertisement.CustomParameterValue
import be.velmevo.kaching.usecases.SanitizeParametersUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SanitizeParametersUseCaseTest {

    private val useCase = SanitizeParametersUseCase()

    @Test
    fun adParametersBecomeLowercaseSlugs() {
        assertEquals("cafe-sluiting-in-antwerpen", useCase.execute(CustomParameterValue.String("Café «Sluiting» in Antwerpen!")))
        // "Straße" becomes "strasse" and the camel-case "mySection" is split into "my-section".
        assertEquals("strasse-2024,my-section", useCase.execute(CustomParameterValue.List(listOf("Straße 2024", "mySection"))))
    }

    @Test
    fun missingValuesStayMissing() {
        assertNull(useCase.execute(null))
        assertNull(useCase.execute(CustomParameterValue.List(null)))
        // A null list stays null, but an empty list gives an empty string.
        assertEquals("", useCase.execute(CustomParameterValue.List(emptyList())))
    }
}
