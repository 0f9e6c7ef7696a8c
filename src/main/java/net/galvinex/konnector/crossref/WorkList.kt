/*
 * Holds a decoded list of works and their facets, where either field may be missing from the JSON
 * and then decodes as null.
 */
package net.galvinex.konnector.crossref

import kotlinx.serialization.Serializable

@Serializable
data class WorkList(
    val facets: Facets? = null,
    val items: List<SingleWork>? = null
)
