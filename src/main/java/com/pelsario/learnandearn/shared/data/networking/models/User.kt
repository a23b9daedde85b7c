/*
 * Holds a user's account data and builds it from GraphQL fragments: a full UserFragment, an
 * UnverifiedUserFragment, or a full fragment plus opt-in flags. Helper methods derive URLs and
 * account checks from the stored fields. The primary constructor's defaults give a random UUID id,
 * while the fragment constructors fall back to an empty id when the fragment is null.
 */
package com.pelsario.learnandearn.shared.data.networking.models

import androidx.annotation.Keep
import app.fragments.UnverifiedUserFragment
import app.fragments.UserFragment
import app.graphql.input.UserType
import app.graphql.input.VerificationStatus
import app.model.UserMetadata
import app.urls.AppUrls
import java.util.Date
import java.util.UUID

/**
 * askForOptIn and isOptedIn stay null unless the three-argument UserFragment constructor supplies
 * them.
 */
@Keep
data class User(
    val id: String = UUID.randomUUID().toString(),
    val email: String? = null,
    val phone: String? = null,
    val registrationCompletedAt: Date? = null,
    val bannedAt: Date? = null,
    val phoneVerificationStatus: Boolean = false,
    val custodialRegistrationCode: String? = null,
    val token: String? = null,
    val name: String? = null,
    val attributionCode: String? = null,
    val userType: UserType? = null,
    val userMetadata: UserMetadata? = null,
    // Optional opt-in data that may be included with the User object
    val askForOptIn: Boolean? = null,
    val isOptedIn: Boolean? = null
) {
    /**
     * Returns null when custodialRegistrationCode is null, which is always the case for users
     * built from an UnverifiedUserFragment.
     */
    fun parentInviteUrl(): String? {
        return custodialRegistrationCode?.let {
            AppUrls.pledgeRegisterUrlProvider(it)
        }
    }

    /**
     * Checks only that a code is present; its content is never examined, so users from an
     * UnverifiedUserFragment always get false.
     */
    fun hasValidClassCode(): Boolean {
        return attributionCode != null
    }

    /**
     * A null userType gives false.
     */
    fun isIndividualAccount(): Boolean {
        return userType == UserType.INDIVIDUAL
    }

    /**
     * token may be null and is passed on unchanged.
     */
    fun individualAccountPortalUrl(): String {
        return AppUrls.buildIndividualRegistrationUrl(token)
    }

    /**
     * phoneVerificationStatus is true only for VERIFIED, so a null fragment gives false; a null
     * fragment yields id "" with every other field null.
     */
    constructor (data: UserFragment?) : this(
        id = data?.id() ?: "",
        email = data?.email(),
        phone = data?.phone(),
        registrationCompletedAt = data?.registrationCompletedAt(),
        bannedAt = data?.bannedAt(),
        phoneVerificationStatus = data?.phoneVerificationStatus() == VerificationStatus.VERIFIED,
        custodialRegistrationCode = data?.custodialRegistrationCode(),
        token = data?.token(),
        name = data?.name(),
        attributionCode = data?.attributionCode()?.code(),
        userType = data?.userType(),
        userMetadata = data?.metadata()?.fragments()?.userMetadataFragment()?.let { userMetadataFragment ->
            UserMetadata(userMetadataFragment)
        }
    )

    /**
     * Leaves name, custodialRegistrationCode, attributionCode, userMetadata and the opt-in flags
     * at their null defaults.
     */
    constructor(data: UnverifiedUserFragment?) : this(
        id = data?.id ?: "",
        email = data?.email,
        phone = data?.phone,
        registrationCompletedAt = data?.registrationCompletedAt,
        bannedAt = data?.bannedAt,
        phoneVerificationStatus = data?.phoneVerificationStatus == VerificationStatus.VERIFIED,
        token = data?.token,
        userType = data?.userType
    )

    /**
     * Repeats the single-argument UserFragment mapping field by field, so a change to one mapping
     * must be copied to the other.
     */
    constructor (data: UserFragment?, askForOptIn: Boolean, isOptedIn: Boolean) : this(
        id = data?.id() ?: "",
        email = data?.email(),
        phone = data?.phone(),
        registrationCompletedAt = data?.registrationCompletedAt(),
        bannedAt = data?.bannedAt(),
        phoneVerificationStatus = data?.phoneVerificationStatus() == VerificationStatus.VERIFIED,
        custodialRegistrationCode = data?.custodialRegistrationCode(),
        token = data?.token(),
        name = data?.name(),
        attributionCode = data?.attributionCode()?.code(),
        userType = data?.userType(),
        userMetadata = data?.metadata()?.fragments()?.userMetadataFragment()?.let { userMetadataFragment ->
            UserMetadata(userMetadataFragment)
        },
        askForOptIn = askForOptIn,
        isOptedIn = isOptedIn
    )
}
