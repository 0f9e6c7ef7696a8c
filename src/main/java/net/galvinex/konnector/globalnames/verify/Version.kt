/*
 * Pairs a version string with a build string as one kotlinx-serializable value.
 */
package net.galvinex.konnector.globalnames.verify

import kotlinx.serialization.Serializable

@Serializable
data class Version(
    val version: String,
    val build: String
)
