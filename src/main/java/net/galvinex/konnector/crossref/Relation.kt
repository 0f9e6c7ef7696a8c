package net.galvinex.konnector.crossref

import kotlinx.serialization.Serializable

/**
 * Defaults to null, so JSON lacking a cities field still decodes.
 */
@Serializable
data class Relation (
    val cities: List<String>? = null
)
