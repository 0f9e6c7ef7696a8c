/*
 * Exercises the generated GNFinder gRPC bindings against real servers on loopback. Each test goes
 * through withChannel, which starts a server for the given service, opens a plaintext channel and
 * tears both down afterwards. GNFinderStandIn is the default service. The tests cover the
 * coroutine stub, the async, blocking and future Java stubs, and the base classes of both server
 * kinds, which answer UNIMPLEMENTED for methods that are not overridden.
 */
package protob

import io.grpc.BindableService
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.stub.StreamObserver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import stubs.GNFinderStandIn
import stubs.startOnLoopback
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GNFinderTest {
    private val empty = Gnfinder.Void.getDefaultInstance()

    /**
     * Returns whatever block returns; the finally block shuts down the channel and then the server
     * even when an assertion inside block throws.
     */
    private fun <T> withChannel(service: BindableService = GNFinderStandIn(), block: (ManagedChannel) -> T): T {
        val server = startOnLoopback(service)
        val channel = ManagedChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
        try {
            return block(channel)
        } finally {
            channel.shutdownNow()
            server.shutdownNow()
        }
    }

    @Test
    fun coroutineStubFindsNamesInOrder() = withChannel { channel ->
        val params = Gnfinder.Params.newBuilder().setText("Owls: Bubo bubo, then Strix aluco.").build()
        val output = runBlocking { GNFinderGrpcKt.GNFinderCoroutineStub(channel).findNames(params) }
        // Matches come back in text order. "Owls:" is not a name because a colon follows it
        // instead of a space and a lower-case word.
        assertEquals(listOf("Bubo bubo", "Strix aluco"), output.namesList)
    }

    @Test
    fun javaStubsReachServer() = withChannel { channel ->
        val pong = CompletableFuture<Gnfinder.Pong>()
        GNFinderGrpc.newStub(channel).ping(empty, object : StreamObserver<Gnfinder.Pong> {
            override fun onNext(value: Gnfinder.Pong) { pong.complete(value) }
            override fun onError(t: Throwable) { pong.completeExceptionally(t) }
            override fun onCompleted() {}
        })
        assertEquals("pong", pong.get(10, TimeUnit.SECONDS).value)
        // The build value comes from GNFinderStandIn.ver.
        assertEquals("stubs", GNFinderGrpc.newBlockingStub(channel).ver(empty).build)
        val params = Gnfinder.Params.newBuilder().setText("Parus major").build()
        assertEquals(listOf("Parus major"), GNFinderGrpc.newFutureStub(channel).findNames(params).get(10, TimeUnit.SECONDS).namesList)
    }

    @Test
    fun javaServerBaseAnswersUnimplementedForMethodsLeftAlone() {
        // Only ver is overridden, so ping falls through to the base implementation.
        val service = object : GNFinderGrpc.GNFinderImplBase() {
            override fun ver(request: Gnfinder.Void, responseObserver: StreamObserver<Gnfinder.Version>) {
                responseObserver.onNext(Gnfinder.Version.newBuilder().setVersion("v2").build())
                responseObserver.onCompleted()
            }
        }
        withChannel(service) { channel ->
            val stub = GNFinderGrpc.newBlockingStub(channel)
            assertEquals("v2", stub.ver(empty).version)
            // The blocking stub reports a failed status as StatusRuntimeException.
            val error = assertFailsWith<StatusRuntimeException> { stub.ping(empty) }
            assertEquals(Status.Code.UNIMPLEMENTED, error.status.code)
        }
    }

    @Test
    fun coroutineServerBaseAnswersUnimplemented() = withChannel(object : GNFinderGrpcKt.GNFinderCoroutineImplBase() {}) { channel ->
        val error = assertFailsWith<StatusException> { runBlocking { GNFinderGrpcKt.GNFinderCoroutineStub(channel).ping(empty) } }
        assertEquals(Status.Code.UNIMPLEMENTED, error.status.code)
    }
}
