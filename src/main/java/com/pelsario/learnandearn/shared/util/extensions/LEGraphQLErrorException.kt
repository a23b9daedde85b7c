/*
 * Checked exception that carries a GraphQL error message; @Keep keeps its name under code
 * shrinking.
 */
package com.pelsario.learnandearn.shared.util.extensions

import androidx.annotation.Keep

@Keep
class LEGraphQLErrorException(message: String) : Exception(message)
