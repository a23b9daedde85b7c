/*
 * Sends a device attestation token to the GraphQL backend for verification and reads back the
 * stored attestation, mapping both replies into the DeviceAttestation model. Both calls run on the
 * io scheduler and fail the Single when the response carries errors or lacks an attestation.
 */
package app.session

import app.graphql.DeviceAttestationQuery
import app.graphql.VerifyDeviceAttestationMutation
import app.model.DeviceAttestation
import app.network.apollo.Rx3Apollo
import app.ui.theme.throwOnErrors
import com.apollographql.apollo.ApolloClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

open class DeviceAttestationService(private val apolloClient: ApolloClient) {

    fun verifyDeviceAttestation(jws: String): Single<DeviceAttestation> {
        return Rx3Apollo.singleFrom(apolloClient.mutate(VerifyDeviceAttestationMutation(jws))).subscribeOn(Schedulers.io()).map {
            val payload = it.throwOnErrors().data()?.verifyDeviceAttestation()
            // A refused attestation (its nonce is not this device's) comes back as errors.
            payload?.errors()?.firstOrNull()?.let { error -> throw Exception(error) }
            // A missing payload or a missing attestation fails the Single with an Exception.
            toModel(payload?.deviceAttestation() ?: throw Exception("No device attestation returned."))
        }
    }

    val deviceAttestation : Single<DeviceAttestation> get() {
        // Each read of this property builds a new query Single.
        return Rx3Apollo.singleFrom(apolloClient.query(DeviceAttestationQuery())).subscribeOn(Schedulers.io()).map {
            toModel(it.throwOnErrors().data()?.deviceAttestation() ?: throw Exception("No device attestation returned."))
        }
    }

    companion object {
        /**
         * The arguments are passed by position, so their order must match the DeviceAttestation
         * constructor.
         */
        private fun toModel(attestation: DeviceAttestationQuery.DeviceAttestation) = DeviceAttestation(attestation.id(),
            attestation.nonceServer(), attestation.ctsProfileMatch(), attestation.basicIntegrity(), attestation.advice(),
            attestation.attestedAt())
    }

}
