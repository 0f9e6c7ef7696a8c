package net.galvinex.konnector.crossref

import kotlinx.serialization.Serializable

/**
 * Defaults to null, so JSON lacking a cites field still decodes.
 */
@Serializable
data class Relation (
    val cites: List<String>? = null
)
