/*
 * Decodes a hard-coded works list with a lenient Json, encodes a verification query and decodes a
 * version with the default Json, then serves GNFinderStandIn on loopback and calls it. Ping, Ver
 * and FindNames run through a coroutine stub over one plaintext channel, and both channel and
 * server are shut down in the finally block even if a call throws.
 */
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.galvinex.konnector.crossref.WorkList
import net.galvinex.konnector.globalnames.verify.VerificationQuery
import net.galvinex.konnector.globalnames.verify.Version
import protob.GNFinderGrpcKt.GNFinderCoroutineStub
import protob.Gnfinder
import stubs.startOnLoopback

fun main(args: Array<String>) {
    // The items carry a DOI key that SingleWork has no property for, so decoding without
    // ignoreUnknownKeys would throw.
    val json = Json { ignoreUnknownKeys = true }
    val works = json.decodeFromString<WorkList>(
        """{"facets": {}, "items": [{"DOI": "10.1000/x", "content-domain": {"domain": ["example.org"],
            "crossmark-restriction": false}, "relation": {"cites": []}}]}"""
    )
    println("Works list: $works")
    println("Query: " + Json.encodeToString(VerificationQuery(listOf("Bubo bubo"), listOf(1), false)))
    println("Version: " + Json.decodeFromString<Version>("""{"version": "v1.0.0", "build": "2024-01-01"}"""))

    val text = if (args.isEmpty()) "Bubo bubo hunts where Parus major sings." else args.joinToString(" ")
    // Binding port 0 lets the system pick a free port, which is then read back from server.port.
    val server = startOnLoopback()
    val channel = ManagedChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    try {
        val stub = GNFinderCoroutineStub(channel)
        runBlocking {
            val empty = Gnfinder.Void.getDefaultInstance()
            println("Ping: " + stub.ping(empty).value)
            val version = stub.ver(empty)
            println("GNFinder version: ${version.version} (${version.build})")
            // With the default text the name pattern yields Bubo bubo and Parus major; "hunts
            // where" does not match because it lacks a capital.
            val output = stub.findNames(Gnfinder.Params.newBuilder().setText(text).build())
            println("Names in \"$text\": ${output.namesList}")
        }
    } finally {
        // The channel is closed before the server that it talks to.
        channel.shutdownNow()
        server.shutdownNow()
    }
}
