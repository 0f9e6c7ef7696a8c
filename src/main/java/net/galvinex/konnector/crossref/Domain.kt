package net.galvinex.konnector.crossref

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Domains and Crossmark restriction flag. */
@Serializable
data class Domain(
    val domain: List<String>? = null,
    @SerialName(value = "crossmark-restriction") val crossmarkRestriction: Boolean? = null
)
