package com.pelsario.learnandearn.shared.background.workers

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 44: the app enqueues device attestation as it starts; the worker injects itself and, without Google Play services, fails. */
class AttestationWorkerTest : AgainstApiStandIn() {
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
