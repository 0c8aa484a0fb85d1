package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.repository.SyncId
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class SharedSyncTest {

    @Test
    fun `a sync polls again after each interval`() = runBlocking {
        val stored = Channel<Int>(Channel.UNLIMITED)
        var calls = 0
        val job = launch {
            SharedSync.createSyncFlow(SyncId("env", "nl", "poll", "t"), { ++calls }, { stored.send(it) }, 3.seconds)
                .collect {}
        }
        val polled = withTimeout(10.seconds) { listOf(stored.receive(), stored.receive()) }
        job.cancel()

        assertEquals(listOf(1, 2), polled)
    }

    @Test
    fun `a recoverable failure is retried three times, then passed on`() = runTest {
        var calls = 0
        val error = runCatching {
            SharedSync.createOneTimeFetchFlow(SyncId("env", "nl", "retry", "t"), { calls++; throw IOException("down") }, { _: Unit -> })
                .collect {}
        }.exceptionOrNull()

        assertTrue(error is IOException)
        assertEquals(4, calls)
    }

    @Test
    fun `a failure that cannot recover is not retried`() = runTest {
        var calls = 0
        val error = runCatching {
            SharedSync.createOneTimeFetchFlow(SyncId("env", "nl", "broken", "t"), { calls++; throw IllegalStateException("bad data") }, { _: Unit -> })
                .collect {}
        }.exceptionOrNull()

        assertTrue(error is IllegalStateException)
        assertEquals(1, calls)
    }

    @Test
    fun `a second sync of the same id only starts the stream`() = runTest {
        val id = SyncId("env", "nl", "twice", "t")
        var secondCalls = 0
        val first = launch { SharedSync.createSyncFlow(id, { 1 }, { }, 10.seconds).collect {} }
        runCurrent()
        val second = SharedSync.createSyncFlow(id, { ++secondCalls }, { }, 10.seconds).take(2).toList()
        first.cancel()

        assertEquals(2, second.size)
        assertEquals(0, secondCalls)
    }
}
