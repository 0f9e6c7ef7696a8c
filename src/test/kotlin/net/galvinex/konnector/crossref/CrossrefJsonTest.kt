/*
 * Checks that Crossref JSON decodes into WorkList items and Explanation, skipping keys the classes
 * do not declare.
 */
package net.galvinex.konnector.crossref

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class CrossrefJsonTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesWorksListItems() {
        val list = json.decodeFromString<WorkList>(
            """{"facets": {}, "items": [
                {"DOI": "10.1000/x", "content-domain": {"domain": ["example.org"], "crossmark-restriction": true},
                 "relation": {"cites": []}},
                {"DOI": "10.1000/y"}
            ]}"""
        )
        // The test expects two items, but items is nullable, so a list without items would fail
        // here.
        val items = list.items!!
        assertEquals(2, items.size)
        assertEquals(Domain(listOf("example.org"), true), items[0].contentDomain)
        assertEquals(emptyList(), items[0].relation!!.cites)
        // The second item has only a DOI, so both fields keep their null defaults instead of
        // failing the decode.
        assertNull(items[1].contentDomain)
        assertNull(items[1].relation)
    }

    @Test
    fun decodesExplanationUrl() {
        val explanation = json.decodeFromString<Explanation>("""{"URL": "https://example.org/why"}""")
        assertEquals("https://example.org/why", explanation.url)
    }
}
