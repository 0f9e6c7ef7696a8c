// A plain stand-in for a GNFinder name-finding server, for the example and the tests. It is not the
// real GNFinder: its "names" are a capitalised word followed by a lower-case word ("Bubo bubo").
package stubs

import io.grpc.BindableService
import io.grpc.Server
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.net.InetAddress
import java.net.InetSocketAddress
import protob.GNFinderGrpcKt
import protob.Gnfinder

/** Answers Ping, Ver and FindNames in place of a GNFinder server. */
class GNFinderStandIn : GNFinderGrpcKt.GNFinderCoroutineImplBase() {
    private val namePattern = Regex("""\b[A-Z][a-z]+ [a-z]+\b""")

    override suspend fun ping(request: Gnfinder.Void): Gnfinder.Pong =
        Gnfinder.Pong.newBuilder().setValue("pong").build()

    override suspend fun ver(request: Gnfinder.Void): Gnfinder.Version =
        Gnfinder.Version.newBuilder().setVersion("0.1.0-standin").setBuild("stubs").build()

    override suspend fun findNames(request: Gnfinder.Params): Gnfinder.Output =
        Gnfinder.Output.newBuilder()
            .addAllNames(namePattern.findAll(request.text).map { it.value }.toList())
            .build()
}

/** Serves [service] on a free loopback port; the port is read from the returned server. */
fun startOnLoopback(service: BindableService = GNFinderStandIn()): Server =
    NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        .addService(service)
        .build()
        .start()
