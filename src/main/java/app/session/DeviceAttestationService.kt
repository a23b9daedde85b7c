package app.session

import app.model.DeviceAttestation
import com.apollographql.apollo.ApolloClient
import io.reactivex.rxjava3.core.Single

open class DeviceAttestationService(apolloClient: ApolloClient) {

    fun verifyDeviceAttestation(jws: String): Single<DeviceAttestation> {
        return Single.just(
            DeviceAttestation("","",null,null,null,null)
        )
    }

    val deviceAttestation : Single<DeviceAttestation> get() {
        return Single.just(
            DeviceAttestation("","",null,null,null,null)
        )
    }

    companion object {
    }

}
