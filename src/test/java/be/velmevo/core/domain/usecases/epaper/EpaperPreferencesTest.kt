/*
 * Checks that the e-paper use cases read and write one SharedPreferences file, so that a value
 * written by a set use case shows up in the stream of the matching get use case. runBlocking with
 * first() takes only the value each stream holds at that moment.
 */
package be.velmevo.core.domain.usecases.epaper

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpaperPreferencesTest {

    /**
     * Every use case in a test is built on this same instance, which is what lets a write by one
     * be seen by another.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("epaper-test", Context.MODE_PRIVATE)

    @Test
    fun automaticDeletionKeepsTheChosenNumberOfDays() = runBlocking {
        val days = GetEpaperAutomaticDeletionDaysStreamUseCase(preferences)
        // Before any write, the stream is expected to emit DEFAULT_DAYS.
        assertEquals(GetEpaperAutomaticDeletionDaysStreamUseCase.DEFAULT_DAYS, days.execute().first())

        SetEpaperAutomaticDeletionDaysUseCase(preferences).execute(7)

        // A newly built get use case still sees 7, so the value lives in the preferences and not
        // in a use case object.
        assertEquals(7, GetEpaperAutomaticDeletionDaysStreamUseCase(preferences).execute().first())
    }

    @Test
    fun theSelectedEditionIsRememberedWithItsLabel() = runBlocking {
        val selected = GetSelectedEditionStreamUseCase(preferences)
        // No edition has been chosen yet, so the stream is expected to emit null.
        assertNull(selected.execute().first())

        SetSelectedEditionStreamUseCase(preferences).execute(SelectedEpaperEdition("1102", "Antwerpen"))

        // The data class equality means both the id "1102" and the label must survive the round
        // trip.
        assertEquals(SelectedEpaperEdition("1102", "Antwerpen"), selected.execute().first())
    }
}
