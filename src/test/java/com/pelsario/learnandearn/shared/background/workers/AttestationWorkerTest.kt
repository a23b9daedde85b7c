package com.pelsario.learnandearn.shared.background.workers

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 44: the app enqueues device attestation as it starts; the worker injects itself and, without Google Play services, fails. */
@RunWith(RobolectricTestRunner::class)
class AttestationWorkerTest {
    @After
    fun stopOffersSdk() {
        stopKoin()
    }

    @Test
    fun appStartEnqueuesAttestationThatFailsWithoutPlayServices() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(LearnAndEarnApplication.ATTESTATION_WORK).get()
        assertTrue(work.single().tags.contains(AttestationWorker::class.java.name))

        val worker = TestListenableWorkerBuilder<AttestationWorker>(app).build()
        assertEquals(ListenableWorker.Result.failure(), worker.doWork())
        assertNotNull(worker.deviceAttestationRepo)
    }
}
