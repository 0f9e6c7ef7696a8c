package protob

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for protob.GNFinder.
 */
object GNFinderGrpcKt {
  /**
   * Each read goes to GNFinderGrpc, so this object and the Java holder always agree. JvmStatic
   * lets Java callers reach it without the INSTANCE field.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = GNFinderGrpc.getServiceDescriptor()
  /**
   * Unary Ping: an empty Void request and a Pong reply. The JvmStatic getter makes it static for
   * Java callers.
   */
  val pingMethod: MethodDescriptor<Gnfinder.Void, Gnfinder.Pong>
    @JvmStatic
    get() = GNFinderGrpc.getPingMethod()

  /**
   * Unary Ver: an empty Void request, answered with a Version message.
   */
  val verMethod: MethodDescriptor<Gnfinder.Void, Gnfinder.Version>
    @JvmStatic
    get() = GNFinderGrpc.getVerMethod()

  /**
   * Unary FindNames: Params in, Output out; this is the descriptor the stub and server both bind
   * to.
   */
  val findNamesMethod: MethodDescriptor<Gnfinder.Params, Gnfinder.Output>
    @JvmStatic
    get() = GNFinderGrpc.getFindNamesMethod()

  /**
   * A stub for issuing RPCs to a(n) protob.GNFinder service using coroutines.
   */
  @StubFor(GNFinderGrpc::class)
  class GNFinderCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<GNFinderCoroutineStub>(channel, callOptions) {
    // The with-style options calls of AbstractCoroutineStub (deadline, interceptors and the like)
    // use this to make a new stub on the same channel, so it must return this concrete type. Every
    // call then sends an empty Metadata, and any headers must come from the call options or
    // interceptors.
    override fun build(channel: Channel, callOptions: CallOptions): GNFinderCoroutineStub =
        GNFinderCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun ping(request: Gnfinder.Void): Gnfinder.Pong = unaryRpc(
      channel,
      GNFinderGrpc.getPingMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun ver(request: Gnfinder.Void): Gnfinder.Version = unaryRpc(
      channel,
      GNFinderGrpc.getVerMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun findNames(request: Gnfinder.Params): Gnfinder.Output = unaryRpc(
      channel,
      GNFinderGrpc.getFindNamesMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the protob.GNFinder service based on Kotlin coroutines.
   */
  abstract class GNFinderCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext)  {
    /**
     * Returns the response to an RPC for protob.GNFinder.Ping.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun ping(request: Gnfinder.Void): Gnfinder.Pong = throw StatusException(UNIMPLEMENTED.withDescription("Method protob.GNFinder.Ping is unimplemented"))

    /**
     * Returns the response to an RPC for protob.GNFinder.Ver.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun ver(request: Gnfinder.Void): Gnfinder.Version = throw StatusException(UNIMPLEMENTED.withDescription("Method protob.GNFinder.Ver is unimplemented"))

    /**
     * Returns the response to an RPC for protob.GNFinder.FindNames.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun findNames(request: Gnfinder.Params): Gnfinder.Output = throw
        // The description carries the full RPC name so the client can see which method has no
        // server implementation.
        StatusException(UNIMPLEMENTED.withDescription("Method protob.GNFinder.FindNames is unimplemented"))

    /**
     * Final, so every subclass gets all three RPCs registered against the one service descriptor;
     * any method left without an override still answers with UNIMPLEMENTED. Each handler runs in
     * the coroutine context given to the constructor, and the method references dispatch to
     * subclass overrides.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(GNFinderGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GNFinderGrpc.getPingMethod(),
      implementation = ::ping
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GNFinderGrpc.getVerMethod(),
      implementation = ::ver
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GNFinderGrpc.getFindNamesMethod(),
      implementation = ::findNames
    ))
      .build()
  }
}
