package com.pelsario.learnandearn.shared.background.workers

import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.PlayServices
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/**
 * The app enqueues device attestation as it starts; the work asks the API for the device's nonce, has Play
 * services attest it and sends the attestation, which the API records; a later start finds the device attested.
 */
class AttestationWorkerTest : AgainstApiStandIn() {
    private val app get() = RuntimeEnvironment.getApplication() as LearnAndEarnApplication

    /** The WorkManager of the process, which WorkManager's test driver replaces until the test ends. */
    private var processWorkManager: WorkManagerImpl? = null

    @Before
    fun useWorkManagerTestDriver() {
        processWorkManager = WorkManagerImpl.getInstance()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
    }

    @After
    fun restoreProcessWorkManager() {
        WorkManagerTestInitHelper.closeWorkDatabase()
        WorkManagerImpl.setDelegate(processWorkManager)
    }

    /**
     * Starts the app (Application.onCreate) as a new process of it does, now that WorkManager's test driver is in
     * place (Robolectric started it before the test), and waits for the attestation work it enqueued to end.
     */
    private fun startApp(): WorkInfo.State {
        stopKoin()
        app.onCreate()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(LearnAndEarnApplication.ATTESTATION_WORK).get().single()
        assertTrue(work.tags.contains(AttestationWorker::class.java.name))
        var state = work.state
        waitUntil("the attestation work to end") {
            state = WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state
            state.isFinished
        }
        return state
    }

    private fun verifications() = api.requests().count { (it.body() ?: "").contains("verifyDeviceAttestation") }

    @Test
    @Config(shadows = [PlayServices.ShadowGoogleApiAvailability::class, PlayServices.ShadowSafetyNetClient::class])
    fun appStartAttestsTheDeviceOnce() {
        val sent = verifications()
        assertEquals(WorkInfo.State.SUCCEEDED, startApp())
        assertEquals(sent + 1, verifications())
        val attested = api.deviceAttestations().single { it["attestedAt"] != null }
        assertEquals(true, attested["ctsProfileMatch"])

        assertEquals(WorkInfo.State.SUCCEEDED, startApp())
        assertEquals(sent + 1, verifications())
        assertEquals(attested, api.deviceAttestations().single { it["attestedAt"] != null })
    }

    @Test
    @Config(shadows = [PlayServices.ShadowGoogleApiAvailability::class, ShadowReplayingSafetyNetClient::class])
    fun anAttestationOfAnotherNonceIsRefused() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "replaying-device")
        val sent = verifications()
        assertEquals(WorkInfo.State.FAILED, startApp())
        assertEquals(sent + 1, verifications())
        assertNull(api.deviceAttestations().single { it["device"] == "replaying-device" }["attestedAt"])
    }
}

/** Play services that hand back an earlier attestation, made for a nonce the API never gave this device. */
@Implements(SafetyNetClient::class)
class ShadowReplayingSafetyNetClient {
    @Implementation
    fun attest(nonce: ByteArray, apiKey: String): Task<SafetyNetApi.AttestationResponse> =
        PlayServices.attestation("an earlier nonce".toByteArray())
}
