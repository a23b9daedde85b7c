package com.atm.sdk.shared.util.extensions

/**
 * A GraphQL error whose message maps to no known [app.util.ApiError].
 */
class ATMGraphQLErrorException(message: String) : Exception(message)
