package net.galvinex.konnector.crossref

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One work of a works list, with its content domain and relations. */
@Serializable
data class SingleWork(
    @SerialName(value = "content-domain") val contentDomain: Domain? = null,
    val relation: Relation? = null
)
