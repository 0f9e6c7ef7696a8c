/*
 * Checks the JSON shape of VerificationQuery when encoded and the decoding of Version, using the
 * default Json with no lenient settings.
 */
package net.galvinex.konnector.globalnames.verify

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class VerifyJsonTest {
    @Test
    fun encodesQueryUnderItsKeys() {
        val encoded = Json.encodeToJsonElement(VerificationQuery(listOf("Bubo bubo"), listOf(1, 12), true)).jsonObject
        // The keys must be exactly the property names, so renaming a property changes what is sent
        // on the wire.
        assertEquals(setOf("nameStrings", "preferredSources", "withVernaculars"), encoded.keys)
        assertEquals("Bubo bubo", encoded["nameStrings"]!!.jsonArray.single().jsonPrimitive.content)
        // The order of the source ids is kept as given: 1 then 12.
        assertEquals(listOf(1, 12), encoded["preferredSources"]!!.jsonArray.map { it.jsonPrimitive.int })
        assertEquals(true, encoded["withVernaculars"]!!.jsonPrimitive.boolean)
    }

    @Test
    fun decodesVersionAndRequiresBuild() {
        assertEquals(Version("v1.0.0", "2024-01-01"), Json.decodeFromString<Version>("""{"version": "v1.0.0", "build": "2024-01-01"}"""))
        // Build is required: a version object without it must throw SerializationException rather
        // than decode with a default.
        assertFailsWith<SerializationException> { Json.decodeFromString<Version>("""{"version": "v1.0.0"}""") }
    }
}
