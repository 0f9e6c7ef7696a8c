/*
 * Bundles a list of name strings, a list of integer source IDs and a vernaculars flag into one
 * kotlinx-serializable value.
 */
package net.galvinex.konnector.globalnames.verify

import kotlinx.serialization.Serializable

@Serializable
data class VerificationQuery(
        val nameStrings: List<String>,
        val preferredSources: List<Int>,
        val withVernaculars: Boolean
)
