package net.galvinex.konnector.crossref

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Link pointing to an explanation */
@Serializable data class Explanation(
    @SerialName(value = "URL") val url: String? = null
)
