package net.galvinex.konnector.crossref

import kotlinx.serialization.Serializable

/**
 * Facets, currently without any fields.
 */
@Serializable class Facets
