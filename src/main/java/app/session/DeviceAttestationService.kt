package app.session

import app.model.DeviceAttestation
import uk.j_2

open class DeviceAttestationService(apolloClient: q9.b_2) {

    fun verifyDeviceAttestation(jws: String): j_2<DeviceAttestation> {
        return j_2.n(
            DeviceAttestation("","",null,null,null,null)
        )
    }

    fun getDeviceAttestation() : j_2<DeviceAttestation> {
        return j_2.n(
            DeviceAttestation("","",null,null,null,null)
        )
    }

    companion object {
    }

}
