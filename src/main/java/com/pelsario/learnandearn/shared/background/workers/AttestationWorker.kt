/*
 * Runs a background job that makes sure the server holds a SafetyNet attestation for this device.
 * doWork injects the repository, checks Google Play services, then starts a chain of asynchronous
 * calls. The chain fetches the stored attestation and, if none is recorded, asks SafetyNet for one
 * using the server nonce. It then sends the returned JWS to the server. Each end of that chain
 * puts a Result into a shared queue, and doWork blocks on that queue until the first Result
 * arrives.
 */
package com.pelsario.learnandearn.shared.background.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.AppComponentImpl
import java.util.concurrent.LinkedBlockingQueue
import app.model.DeviceAttestation
import app.session.DeviceAttestationService
import app.support.AppLog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.common.GoogleApiAvailability

class AttestationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    /**
     * Set only by injectWorker in injectDependencies, and it must be set before checkAttestation
     * reads it.
     */
    lateinit var deviceAttestationRepo: DeviceAttestationService

    /**
     * Holds the repository subscriptions so onStopped can dispose them; the SafetyNet task
     * listeners are not tracked here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Hands the outcome from the callbacks to the thread blocked in doWork; the queue is
     * unbounded, so put never blocks, and doWork returns only the first Result queued.
     */
    val result: LinkedBlockingQueue<Result> = LinkedBlockingQueue()


    override fun onStopped() {
        disposables.clear()

        // Unblocks the take in doWork when the job is stopped before any callback has reported.
        result.offer(Result.failure())

        AppLog.debug(tag, "Job Stopped")

        super.onStopped()
    }

    private fun checkAttestation() {
        disposables
                .add(deviceAttestationRepo.deviceAttestation
                        .subscribe({ onDeviceAttestation(it) }, { onAttestationError(it) }))
    }

    private fun requestAttestation(nonce: String) {
        val key = applicationContext.getString(R.string.google_api_key)
        // Task listeners added without an executor run on the main thread, so the chain continues
        // there while doWork stays blocked on its own thread.
        SafetyNet.getClient(applicationContext)
                .attest(nonce.toByteArray(), key)
                .addOnSuccessListener { onAttestationSuccess(it) }
                .addOnFailureListener { onAttestationFailure(it) }
    }

    private fun storeAttestation(attestation: String) {
        disposables
                .add(deviceAttestationRepo.verifyDeviceAttestation(attestation)
                        .subscribe({ onStoreSuccess(it) }, { onStoreError(it) }))
    }

    override fun doWork(): Result {
        AppLog.info(tag, "Work Started")

        injectDependencies()

        // 0 means Google Play services are available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) != 0) {
            AppLog.info(tag, "Error: Google Play Services unavailable.")

            return Result.failure()
        }

        checkAttestation()

        return try {
            // Waits until onDeviceAttestation, a SafetyNet listener, a store callback or onStopped
            // queues a Result.
            result.take()
        } catch (ignored: InterruptedException) {
            Result.failure()
        }
    }

    private fun injectDependencies() {
        // Only the application class can build the component; in any other context the exception
        // is recorded and nothing is injected.
        if (applicationContext !is LearnAndEarnApplication) {
            FirebaseCrashlytics
                    .getInstance()
                    .recordException(FailedToInjectDependenciesException())
        }

        (applicationContext as? LearnAndEarnApplication)?.let { application ->
            val appComponent = AppComponentImpl
                    .builder()
                    .application(application)
                    .build()

            // The application is injected before the worker, both from a fresh component built for
            // this run.
            appComponent.injectApplication(application)

            appComponent.injectWorker(this)
        }
    }

    private fun onDeviceAttestation(deviceAttestation: DeviceAttestation) {
        // A null attestedAt means the server has no attestation yet, so SafetyNet is asked using
        // the server's nonce; otherwise the job succeeds at once.
        if (deviceAttestation.attestedAt == null) {
            requestAttestation(deviceAttestation.nonceServer)
        } else {
            AppLog.debug(tag, "Device already attested")

            result.put(Result.success())
        }
    }

    private fun onAttestationError(throwable: Throwable) {
        AppLog.info(tag, "Error: ${throwable.message}")

        result.put(Result.failure())
    }

    /**
     * Inside this method the parameter named result shadows the queue field, so completion is left
     * to the callbacks of storeAttestation.
     */
    private fun onAttestationSuccess(result: SafetyNetApi.AttestationResponse) {
        val attestation = result.jwsResult

        AppLog.debug(tag, "Attestation received")

        storeAttestation(attestation)
    }

    private fun onAttestationFailure(exception: Exception) {
        // An ApiException carries a status code from Google Play services, which is logged with
        // its message; any other exception logs only its message.
        if (exception is ApiException) {
            AppLog.info(tag, "Error: ${exception.statusCode}")
            AppLog.info(tag, "Error: ${exception.localizedMessage}")
        } else {
            AppLog.info(tag, "Unknown Error: ${exception.message}")
        }

        result.put(Result.failure())
    }

    private fun onStoreSuccess(deviceAttestation: DeviceAttestation) {
        AppLog.info(tag, "Stored attestation")

        result.put(Result.success())
    }

    private fun onStoreError(throwable: Throwable) {
        AppLog.info(tag, "Error: ${throwable.message}")

        result.put(Result.failure())
    }

    companion object {
        private const val tag = "AttestationWorker"
    }
}
