/*
 * Client and server bindings for the gRPC service "protob.GNFinder", which has three unary calls:
 * Ping, Ver and FindNames. Each call's MethodDescriptor is built lazily, once, with double-checked
 * locking on the class monitor. The client stubs, the server base class and the service descriptor
 * all share these descriptors. Clients wrap a Channel with newStub, newBlockingStub or
 * newFutureStub. Servers subclass GNFinderImplBase, and bindService routes each incoming call
 * through MethodHandlers, which dispatches on an integer id back to the overridden method. The
 * descriptor suppliers link everything to the protobuf schema returned by
 * Gnfinder.getDescriptor().
 */
package protob;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class GNFinderGrpc {

  private GNFinderGrpc() {}

  /**
   * Joined with each method name by generateFullMethodName, so the Ping call travels on the wire
   * as "protob.GNFinder/Ping"; renaming this breaks compatibility with any peer built from the
   * same proto.
   */
  public static final String SERVICE_NAME = "protob.GNFinder";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Gnfinder.Void,
      Gnfinder.Pong> getPingMethod;

  /**
   * The annotation records the same full name, types and call kind that the builder below sets, so
   * tooling that reads annotations sees the same values as the runtime descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Ping",
      requestType = Gnfinder.Void.class,
      responseType = Gnfinder.Pong.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Gnfinder.Void,
      Gnfinder.Pong> getPingMethod() {
    // The volatile field is read into a local so the fast path does one volatile read, and the
    // method returns the local rather than re-reading the field.
    io.grpc.MethodDescriptor<Gnfinder.Void, Gnfinder.Pong> getPingMethod;
    // Fast path: once a descriptor has been published, callers skip the lock entirely.
    if ((getPingMethod = GNFinderGrpc.getPingMethod) == null) {
      synchronized (GNFinderGrpc.class) {
        // Re-checked under the lock because another thread may have built and published the
        // descriptor between the first check and acquiring the monitor; without it, two distinct
        // descriptor objects could escape.
        if ((getPingMethod = GNFinderGrpc.getPingMethod) == null) {
          // The chained assignment builds the complete descriptor before writing it to the
          // volatile field, so other threads never observe a partly built object. The default
          // instances act as prototypes from which the marshallers parse incoming bytes. The
          // supplier named "Ping" lets reflection-based tools resolve the matching proto method.
          GNFinderGrpc.getPingMethod = getPingMethod = 
              io.grpc.MethodDescriptor.<Gnfinder.Void, Gnfinder.Pong>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Gnfinder.Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Gnfinder.Pong.getDefaultInstance()))
              .setSchemaDescriptor(new GNFinderMethodDescriptorSupplier("Ping"))
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path through the checks above.
    return getPingMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Gnfinder.Void,
      Gnfinder.Version> getVerMethod;

  /**
   * Same lazy, locked construction as Ping, but the response type is Version.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Ver",
      requestType = Gnfinder.Void.class,
      responseType = Gnfinder.Version.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Gnfinder.Void,
      Gnfinder.Version> getVerMethod() {
    // Local copy of the volatile field, for the same single-read reason as in getPingMethod.
    io.grpc.MethodDescriptor<Gnfinder.Void, Gnfinder.Version> getVerMethod;
    if ((getVerMethod = GNFinderGrpc.getVerMethod) == null) {
      synchronized (GNFinderGrpc.class) {
        if ((getVerMethod = GNFinderGrpc.getVerMethod) == null) {
          // Published only after build completes; the supplier name "Ver" must match the method
          // name declared in the proto service.
          GNFinderGrpc.getVerMethod = getVerMethod = 
              io.grpc.MethodDescriptor.<Gnfinder.Void, Gnfinder.Version>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Ver"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Gnfinder.Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Gnfinder.Version.getDefaultInstance()))
              .setSchemaDescriptor(new GNFinderMethodDescriptorSupplier("Ver"))
              .build();
        }
      }
    }
    return getVerMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Gnfinder.Params,
      Gnfinder.Output> getFindNamesMethod;

  /**
   * FindNames is the only call that takes a non-empty request (Params) and returns Output.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "FindNames",
      requestType = Gnfinder.Params.class,
      responseType = Gnfinder.Output.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Gnfinder.Params,
      Gnfinder.Output> getFindNamesMethod() {
    // Same double-checked pattern; the field read, the lock re-check and the publish order all
    // have to stay together.
    io.grpc.MethodDescriptor<Gnfinder.Params, Gnfinder.Output> getFindNamesMethod;
    if ((getFindNamesMethod = GNFinderGrpc.getFindNamesMethod) == null) {
      synchronized (GNFinderGrpc.class) {
        if ((getFindNamesMethod = GNFinderGrpc.getFindNamesMethod) == null) {
          // The supplier name "FindNames" is later looked up with findMethodByName, so it must
          // match the proto exactly.
          GNFinderGrpc.getFindNamesMethod = getFindNamesMethod = 
              io.grpc.MethodDescriptor.<Gnfinder.Params, Gnfinder.Output>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "FindNames"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Gnfinder.Params.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Gnfinder.Output.getDefaultInstance()))
              .setSchemaDescriptor(new GNFinderMethodDescriptorSupplier("FindNames"))
              .build();
        }
      }
    }
    return getFindNamesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GNFinderStub newStub(io.grpc.Channel channel) {
    // The stub constructors are private, so AbstractStub.newStub receives this factory to create
    // the instance with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<GNFinderStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<GNFinderStub>() {
        @Override
        public GNFinderStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new GNFinderStub(channel, callOptions);
        }
      };
    // The returned stub is async: each call returns at once, and results arrive on the caller's
    // StreamObserver.
    return GNFinderStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GNFinderBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory arrangement, here producing stubs whose calls block the calling thread until
    // the response arrives.
    io.grpc.stub.AbstractStub.StubFactory<GNFinderBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<GNFinderBlockingStub>() {
        @Override
        public GNFinderBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new GNFinderBlockingStub(channel, callOptions);
        }
      };
    return GNFinderBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GNFinderFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory arrangement, here producing stubs that return a ListenableFuture for each call.
    io.grpc.stub.AbstractStub.StubFactory<GNFinderFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<GNFinderFutureStub>() {
        @Override
        public GNFinderFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new GNFinderFutureStub(channel, callOptions);
        }
      };
    return GNFinderFutureStub.newStub(factory, channel);
  }

  /**
   * Server skeleton: a subclass overrides the calls it supports, and bindService turns the
   * instance into a ServerServiceDefinition.
   */
  public static abstract class GNFinderImplBase implements io.grpc.BindableService {

    /**
     * By default, replies to the client with an UNIMPLEMENTED status through the observer instead
     * of throwing, so a server that leaves Ping un-overridden still answers cleanly.
     */
    public void ping(Gnfinder.Void request,
        io.grpc.stub.StreamObserver<Gnfinder.Pong> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    /**
     * Same default for Ver; override it to return a Version.
     */
    public void ver(Gnfinder.Void request,
        io.grpc.stub.StreamObserver<Gnfinder.Version> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerMethod(), responseObserver);
    }

    /**
     * Same default for FindNames; an override receives Params and must finish the observer with an
     * Output or an error.
     */
    public void findNames(Gnfinder.Params request,
        io.grpc.stub.StreamObserver<Gnfinder.Output> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFindNamesMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot drift from this mapping. Each descriptor is paired with a
     * MethodHandlers carrying the id that invoke switches on, so a mismatched id would route a
     * call to the wrong method with a failing cast.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPingMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Gnfinder.Void,
                Gnfinder.Pong>(
                  this, METHODID_PING)))
          .addMethod(
            getVerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Gnfinder.Void,
                Gnfinder.Version>(
                  this, METHODID_VER)))
          .addMethod(
            getFindNamesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Gnfinder.Params,
                Gnfinder.Output>(
                  this, METHODID_FIND_NAMES)))
          .build();
    }
  }

  /**
   * AbstractStub's with-methods (deadline, interceptors and so on) call build to make a copy with
   * changed CallOptions, which keeps stubs immutable.
   */
  public static final class GNFinderStub extends io.grpc.stub.AbstractAsyncStub<GNFinderStub> {
    private GNFinderStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GNFinderStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GNFinderStub(channel, callOptions);
    }

    /**
     * Starts a new ClientCall on every invocation using this stub's CallOptions; the response or
     * error is delivered to responseObserver.
     */
    public void ping(Gnfinder.Void request,
        io.grpc.stub.StreamObserver<Gnfinder.Pong> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    public void ver(Gnfinder.Void request,
        io.grpc.stub.StreamObserver<Gnfinder.Version> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerMethod(), getCallOptions()), request, responseObserver);
    }

    public void findNames(Gnfinder.Params request,
        io.grpc.stub.StreamObserver<Gnfinder.Output> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFindNamesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class GNFinderBlockingStub extends io.grpc.stub.AbstractBlockingStub<GNFinderBlockingStub> {
    private GNFinderBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GNFinderBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GNFinderBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the single response arrives; gRPC raises a failed call as a
     * StatusRuntimeException instead of returning a value.
     */
    public Gnfinder.Pong ping(Gnfinder.Void request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    public Gnfinder.Version ver(Gnfinder.Void request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerMethod(), getCallOptions(), request);
    }

    public Gnfinder.Output findNames(Gnfinder.Params request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFindNamesMethod(), getCallOptions(), request);
    }
  }

  public static final class GNFinderFutureStub extends io.grpc.stub.AbstractFutureStub<GNFinderFutureStub> {
    private GNFinderFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GNFinderFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GNFinderFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the Pong, or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<Gnfinder.Pong> ping(
        Gnfinder.Void request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Gnfinder.Version> ver(
        Gnfinder.Void request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Gnfinder.Output> findNames(
        Gnfinder.Params request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFindNamesMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense ids 0 to 2 that bindService passes to MethodHandlers; each must keep a matching case in
   * the invoke switch.
   */
  private static final int METHODID_PING = 0;
  private static final int METHODID_VER = 1;
  private static final int METHODID_FIND_NAMES = 2;

  /**
   * One adapter class implements all four ServerCalls interfaces so it can back any call kind;
   * this service only registers it through asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final GNFinderImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(GNFinderImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches by id, casting the generic request and observer to the concrete types that
      // bindService registered for that id.
      switch (methodId) {
        case METHODID_PING:
          serviceImpl.ping((Gnfinder.Void) request,
              (io.grpc.stub.StreamObserver<Gnfinder.Pong>) responseObserver);
          break;
        case METHODID_VER:
          serviceImpl.ver((Gnfinder.Void) request,
              (io.grpc.stub.StreamObserver<Gnfinder.Version>) responseObserver);
          break;
        case METHODID_FIND_NAMES:
          serviceImpl.findNames((Gnfinder.Params) request,
              (io.grpc.stub.StreamObserver<Gnfinder.Output>) responseObserver);
          break;
        default:
          // Unreachable while every id passed from bindService has a case above.
          throw new AssertionError();
      }
    }

    /**
     * The request-stream form of invoke, used only by streaming calls; this service declares none,
     * so every id falls to the assertion.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static abstract class GNFinderBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    GNFinderBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return Gnfinder.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the service by its short name "GNFinder", without the "protob." package prefix
      // that SERVICE_NAME carries.
      return getFileDescriptor().findServiceByName("GNFinder");
    }
  }

  /**
   * Supplies file- and service-level schema for the ServiceDescriptor as a whole, with no
   * particular method attached.
   */
  private static final class GNFinderFileDescriptorSupplier
      extends GNFinderBaseDescriptorSupplier {
    GNFinderFileDescriptorSupplier() {}
  }

  /**
   * Adds a per-method lookup on top of the shared file and service lookup; one instance is created
   * for each method descriptor.
   */
  private static final class GNFinderMethodDescriptorSupplier
      extends GNFinderBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    GNFinderMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method by its short name, for example "FindNames", inside the GNFinder
      // service descriptor.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Volatile for the same safe-publication reason as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built lazily with the same double-checked locking; bindService calls this to get the
   * descriptor its definition is built from.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (GNFinderGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The getXMethod calls inside take the same class monitor again, which is safe because
          // Java monitors are reentrant. Adding the same descriptor instances here as bindService
          // registers keeps the service and its methods consistent.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new GNFinderFileDescriptorSupplier())
              .addMethod(getPingMethod())
              .addMethod(getVerMethod())
              .addMethod(getFindNamesMethod())
              .build();
        }
      }
    }
    // Returns the local, which is non-null after the checks above.
    return result;
  }
}
