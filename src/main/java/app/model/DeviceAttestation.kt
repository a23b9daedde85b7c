/*
 * A parcelable record of one device attestation: the server nonce, plus integrity verdicts, advice
 * and attestation time that may each be null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceAttestation(
    val id: String,
    val nonceServer: String,
    val ctsProfileMatch: Boolean?,
    val basicIntegrity: Boolean?,
    val advice: String?,
    val attestedAt: String?,
): Parcelable
