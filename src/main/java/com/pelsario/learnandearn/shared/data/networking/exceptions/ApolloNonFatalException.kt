package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep
import com.apollographql.apollo.exception.ApolloException

// An Apollo exception for errors that aren't fatal.
@Keep
class ApolloNonFatalException(message : String) : ApolloException(message)
