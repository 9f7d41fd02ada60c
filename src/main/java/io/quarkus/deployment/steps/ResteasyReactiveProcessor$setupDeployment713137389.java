/*
 * Assembles the application's REST deployment at startup, registering five resource classes with
 * 28 endpoints, eight exception mappers and one global request filter, and then creates the
 * request handlers. deploy runs deploy_0 and then deploy_1, and the two share a 15-slot Object
 * array: deploy_0 builds objects and parks the ones still needed in fixed slots, and deploy_1
 * casts them back out by the same indices. Both methods also read and write the StartupContext
 * under string keys. Bean factories, the application supplier and the factory creator are stored
 * there early and read back when the DeploymentInfo is filled. The last handlers stored are built
 * from values stored just before them. Many small objects (an empty name set, an empty list, an
 * empty produces array, parameter models and annotation-name sets) are built once and shared by
 * many endpoint models.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptor;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Has no fields, so deploy keeps no state between calls. Everything it produces goes into the
 * StartupContext passed to it.
 */
public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {
        /**
         * Splits the work into two calls that share one array. Locals that deploy_1 still needs
         * travel through that array, and the StartupContext carries values that other startup
         * steps and later code read.
         */
        @Override
        public void deploy(StartupContext context) {
                // Records the step name on the context before any work starts, so the context is
                // labelled with this step while the values below are stored.
                context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
                // The array size must cover every index used by deploy_0 and deploy_1, which is 0
                // through 14. Handing over one more value means growing the array as well.
                Object[] state = $quarkus$createArray();
                // deploy_0 must run first, because deploy_1 casts state slots that only deploy_0
                // fills. The other order would leave deploy_1 reading nulls.
                deploy_0(context, state);
                // If deploy_0 throws, the exception leaves deploy before this call, so deploy_1
                // never runs on a half-filled array.
                deploy_1(context, state);
        }

        /**
         * Registers bean factories and other values in the context and starts the DeploymentInfo.
         * It then fully builds the transforms, vaults, pipelines and destinations resources and
         * the first endpoint of the sources resource, and stores fifteen objects in state for
         * deploy_1.
         */
        public void deploy_0(StartupContext context, Object[] state) {
                // Any Throwable from the steps below, including checked ones such as
                // ClassNotFoundException from Class.forName, is rethrown unchanged by the catch at
                // the end.
                try {
                        // This recorder is stored in state slot 14 at the end, and deploy_1 uses
                        // the same instance for createDeployment and the handler calls.
                        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
                        // Each factory call takes a class name and the BeanContainer found under
                        // proxykey180, which must already be in the context. Keys proxykey275 to
                        // proxykey284 are read back in deploy_1: 275 for the header-capturing
                        // request filter, 276 to 283 for the eight exception mappers, and 284 for
                        // createDeployment.
                        context.putValue("proxykey275", recorder.factory(
                                        "io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter",
                                        (BeanContainer) context.getValue("proxykey180")));
                        // The class name here must match the one set on the unauthorized
                        // ResourceExceptionMapper in deploy_1, because that mapper takes this
                        // factory from proxykey276.
                        context.putValue("proxykey276", recorder.factory(
                                        "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                                        (BeanContainer) context.getValue("proxykey180")));
                        context.putValue("proxykey277", recorder.factory(
                                        "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                                        (BeanContainer) context.getValue("proxykey180")));
                        context.putValue("proxykey278", recorder.factory(
                                        "io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                                        (BeanContainer) context.getValue("proxykey180")));
                        context.putValue("proxykey279", recorder.factory(
                                        "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
                                        (BeanContainer) context.getValue("proxykey180")));
                        // Stored under proxykey280 and used by the mapper registered for
                        // jakarta.validation.ValidationException in deploy_1.
                        context.putValue("proxykey280", recorder.factory(
                                        "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                                        (BeanContainer) context.getValue("proxykey180")));
                        context.putValue("proxykey281", recorder.factory(
                                        "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                                        (BeanContainer) context.getValue("proxykey180")));
                        context.putValue("proxykey282", recorder.factory(
                                        "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                                        (BeanContainer) context.getValue("proxykey180")));
                        context.putValue("proxykey283", recorder.factory(
                                        "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                                        (BeanContainer) context.getValue("proxykey180")));
                        // The factory under proxykey284 is passed to createDeployment in deploy_1
                        // as a BeanFactory argument, not attached to any resource.
                        context.putValue("proxykey284", recorder.factory(
                                        "io.quarkus.rest.runtime.__QuarkusInit",
                                        (BeanContainer) context.getValue("proxykey180")));
                        // This must be stored before info.setClientProxyUnwrapper below reads it back.
                        context.putValue("proxykey286", recorder.clientProxyUnwrapper());
                        // Class.forName with initialize set to true runs the class's static
                        // initialisers through the thread context class loader. If the class
                        // cannot be found, the ClassNotFoundException reaches the catch below and
                        // aborts the step. The stored result becomes the deployment's application
                        // supplier in deploy_1.
                        context.putValue("proxykey288", recorder.handleApplication((Class)
                                        Class.forName("io.debezium.platform.api.ConductorApiApplication", true,
                                                        Thread.currentThread().getContextClassLoader()), true));
                        // Uses the same BeanContainer as the factories above. deploy_1 reads
                        // proxykey289 back as the deployment's factory creator.
                        context.putValue("proxykey289", recorder.factoryCreator((BeanContainer) context.getValue("proxykey180")));
                        // Filled across both methods: this method sets only the client proxy
                        // unwrapper, and the object then travels through state slot 13 so deploy_1
                        // can set everything else on it.
                        DeploymentInfo info = new DeploymentInfo();
                        info.setClientProxyUnwrapper((Function) context.getValue("proxykey286"));
                        // The initial capacity of 5 equals the number of resource classes added.
                        // Four are added in this method, and the fifth (sources) is added in
                        // deploy_1 after it is finished.
                        ArrayList resourceClasses = new ArrayList<>(5);

                        // The first resource class: five endpoints under /transforms, all served
                        // by the bean from the factory under proxykey190.
                        ResourceClass transformResource = new ResourceClass();
                        // The factory under proxykey190 comes from another startup step. This
                        // method only reads it, as it does for the other resource factories and
                        // method invokers.
                        transformResource.setFactory((BeanFactory) context.getValue("proxykey190"));
                        transformResource.setPath("/transforms");
                        // One empty set is reused as class path parameters, as every endpoint's
                        // name-binding and file-form name set, and as the filter's name bindings.
                        // Because it is a single shared instance, adding a name to it anywhere
                        // would change all of those places at once.
                        HashSet emptyNames = new HashSet<>();
                        transformResource.setPathParameters((Set) emptyNames);
                        // One empty map serves as the class-level exception mappers of all five
                        // resource classes, so each of them shares the same instance.
                        HashMap classLevelMappers = new HashMap<>();
                        transformResource.setClassLevelExceptionMappers((Map) classLevelMappers);
                        transformResource.setFormParamRequired(false);
                        // Annotation names of the create endpoint. All five resource classes pass
                        // this same set to their POST "" method, so an edit here affects every one
                        // of them.
                        HashSet postAnnotations = new HashSet<>();
                        ((Collection) postAnnotations).add("jakarta.ws.rs.core.Context");
                        ((Collection) postAnnotations).add("jakarta.ws.rs.POST");
                        ((Collection) postAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) postAnnotations).add("jakarta.validation.Valid");
                        ((Collection) postAnnotations).add("jakarta.validation.constraints.NotNull");
                        ((Collection) postAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        // One empty list is shared by all 28 endpoint models and is later passed
                        // as the locatable resource classes.
                        ArrayList emptyList = new ArrayList<>();
                        // A zero-length produces array shared by every endpoint that declares no
                        // media type. Only sendSignal and getLogById get their own arrays.
                        String[] noProduces = new String[0];
                        // The constant is looked up by its name string. An unknown name would
                        // throw, and the catch below would rethrow it.
                        ParameterType transformType = ParameterType.valueOf("BODY");
                        // The body parameter named transform, typed and described by its class
                        // name and JVM descriptor. It has no converter and no default value, which
                        // are the two nulls after the descriptor.
                        ServerMethodParameter transformParam = new ServerMethodParameter("transform",
                                        "io.debezium.platform.domain.views.Transform", "io.debezium.platform.domain.views.Transform",
                                        "io.debezium.platform.domain.views.Transform", transformType, true,
                                        "Lio/debezium/platform/domain/views/Transform;", null, null, false, false, false, null, null, null);
                        transformParam.partFileName = null;
                        ParameterType contextType = ParameterType.valueOf("CONTEXT");
                        // A CONTEXT parameter with a null name that supplies UriInfo. This one
                        // instance is the second parameter of all five POST create methods.
                        ServerMethodParameter uriInfoParam = new ServerMethodParameter(null, "jakarta.ws.rs.core.UriInfo",
                                        "jakarta.ws.rs.core.UriInfo", "jakarta.ws.rs.core.UriInfo", contextType, true,
                                        "Ljakarta/ws/rs/core/UriInfo;", null, null, false, false, false, null, null, null);
                        uriInfoParam.partFileName = null;
                        // Parameter order in this array is the order of the Java method's
                        // arguments: the body first, then UriInfo.
                        MethodParameter[] transformPostParams = new MethodParameter[2];
                        transformPostParams[0] = transformParam;
                        transformPostParams[1] = uriInfoParam;
                        // Each endpoint's invoker is read from its own context key, 192 to 223 in
                        // this file, and passed as a Supplier. The key must line up with the Java
                        // method this endpoint model describes.
                        Object transformPostInvoker = context.getValue("proxykey192");
                        // An empty path means the endpoint sits at the class path itself. Joined
                        // with the application path set in deploy_1, a POST goes to
                        // /api/transforms.
                        ServerResourceMethod transformPost = new ServerResourceMethod("POST", "", noProduces, null, null,
                                        (Set) emptyNames, "post", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        transformPostParams, true, false, false, false, null, (Supplier) transformPostInvoker,
                                        (Set) postAnnotations, (List) emptyList, null, false);
                        // False here keeps the endpoint off virtual threads. getLogById in
                        // pipelines is the only method in this file set to true.
                        transformPost.setRunOnVirtualThread(false);
                        // All five methods of this resource record the same declaring class name,
                        // the one that is also set on the resource class further down.
                        transformPost.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
                        transformPost.setFileFormNames((Set) emptyNames);
                        // Shared by all five DELETE /{id} endpoints, the same way postAnnotations
                        // is shared by the POST endpoints.
                        HashSet deleteAnnotations = new HashSet<>();
                        ((Collection) deleteAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) deleteAnnotations).add("jakarta.ws.rs.DELETE");
                        ((Collection) deleteAnnotations).add("jakarta.ws.rs.PathParam");
                        ((Collection) deleteAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        ((Collection) deleteAnnotations).add("jakarta.ws.rs.Path");
                        // Converts the {id} path text to java.lang.Long through the converter
                        // class named below. It belongs to idParam, so every endpoint using
                        // idParam shares this converter.
                        LoadedParameterConverter idConverter = new LoadedParameterConverter();
                        idConverter.setClassName("io.quarkus.generated.java.lang.Long$quarkusrestparamConverter$");
                        ParameterType pathType = ParameterType.valueOf("PATH");
                        // A PATH parameter named id, which must match the {id} template segment.
                        // The single instance serves 12 endpoints: each DELETE and GET /{id}
                        // method, plus sendSignal and getLogById.
                        ServerMethodParameter idParam = new ServerMethodParameter("id", "java.lang.Long", "java.lang.Long",
                                        "java.lang.Long", pathType, true, "Ljava/lang/Long;",
                                        idConverter, null, false, false, false, null, null, null);
                        idParam.partFileName = null;
                        MethodParameter[] transformDeleteParams = new MethodParameter[1];
                        transformDeleteParams[0] = idParam;
                        Object transformDeleteInvoker = context.getValue("proxykey193");
                        // DELETE with path /{id}. For example, DELETE /api/transforms/7 gives the
                        // id text 7, which the Long converter turns into 7L for the method's only
                        // argument.
                        ServerResourceMethod transformDelete = new ServerResourceMethod("DELETE", "/{id}", noProduces, null,
                                        null, (Set) emptyNames, "delete", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", transformDeleteParams, true, false, false, false, null,
                                        (Supplier) transformDeleteInvoker, (Set) deleteAnnotations, (List) emptyList, null, false);
                        transformDelete.setRunOnVirtualThread(false);
                        transformDelete.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
                        transformDelete.setFileFormNames((Set) emptyNames);
                        // Shared by the five list endpoints (GET with an empty path) across all
                        // resources.
                        HashSet getAnnotations = new HashSet<>();
                        ((Collection) getAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) getAnnotations).add("jakarta.ws.rs.GET");
                        ((Collection) getAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        // The list endpoint takes no parameters, so its parameter array has length
                        // zero.
                        MethodParameter[] transformGetParams = new MethodParameter[0];
                        Object transformGetInvoker = context.getValue("proxykey194");
                        ServerResourceMethod transformGet = new ServerResourceMethod("GET", "", noProduces, null, null,
                                        (Set) emptyNames, "get", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        transformGetParams, true, false, false, false, null, (Supplier) transformGetInvoker,
                                        (Set) getAnnotations, (List) emptyList, null, false);
                        transformGet.setRunOnVirtualThread(false);
                        transformGet.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
                        transformGet.setFileFormNames((Set) emptyNames);
                        // Shared by the five GET /{id} endpoints.
                        HashSet getByIdAnnotations = new HashSet<>();
                        ((Collection) getByIdAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) getByIdAnnotations).add("jakarta.ws.rs.GET");
                        ((Collection) getByIdAnnotations).add("jakarta.ws.rs.PathParam");
                        ((Collection) getByIdAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        ((Collection) getByIdAnnotations).add("jakarta.ws.rs.Path");
                        MethodParameter[] transformGetByIdParams = new MethodParameter[1];
                        transformGetByIdParams[0] = idParam;
                        Object transformGetByIdInvoker = context.getValue("proxykey195");
                        // Reuses idParam with the same {id} path as delete. The two are told apart
                        // only by HTTP method: GET /api/transforms/7 reaches getById and DELETE
                        // reaches delete.
                        ServerResourceMethod transformGetById = new ServerResourceMethod("GET", "/{id}", noProduces, null,
                                        null, (Set) emptyNames, "getById", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", transformGetByIdParams, true, false, false, false, null,
                                        (Supplier) transformGetByIdInvoker, (Set) getByIdAnnotations, (List) emptyList, null, false);
                        transformGetById.setRunOnVirtualThread(false);
                        transformGetById.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
                        transformGetById.setFileFormNames((Set) emptyNames);
                        // Shared by the five PUT /{id} endpoints.
                        HashSet putAnnotations = new HashSet<>();
                        ((Collection) putAnnotations).add("com.blazebit.persistence.integration.jaxrs.EntityViewId");
                        ((Collection) putAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) putAnnotations).add("jakarta.validation.Valid");
                        ((Collection) putAnnotations).add("jakarta.validation.constraints.NotNull");
                        ((Collection) putAnnotations).add("jakarta.ws.rs.PUT");
                        ((Collection) putAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        ((Collection) putAnnotations).add("jakarta.ws.rs.Path");
                        // PUT takes only the body parameter, the same transformParam object as
                        // POST, even though its path has an {id} segment. No PATH parameter is
                        // listed for it.
                        MethodParameter[] transformPutParams = new MethodParameter[1];
                        transformPutParams[0] = transformParam;
                        Object transformPutInvoker = context.getValue("proxykey196");
                        ServerResourceMethod transformPut = new ServerResourceMethod("PUT", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "put", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        transformPutParams, true, false, false, false, null, (Supplier) transformPutInvoker,
                                        (Set) putAnnotations, (List) emptyList, null, false);
                        transformPut.setRunOnVirtualThread(false);
                        transformPut.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
                        transformPut.setFileFormNames((Set) emptyNames);
                        // Methods are added to the list returned by getMethods rather than set
                        // through a setter. The order of the adds is the order the resource class
                        // lists them in.
                        List transformMethods = transformResource.getMethods();
                        ((Collection) transformMethods).add(transformPost);
                        ((Collection) transformMethods).add(transformDelete);
                        ((Collection) transformMethods).add(transformGet);
                        ((Collection) transformMethods).add(transformGetById);
                        ((Collection) transformMethods).add(transformPut);
                        // Set after the methods are added. It uses the same name as each method's
                        // declaring class.
                        transformResource.setClassName("io.debezium.platform.api.TransformResource");
                        // False for all five resource classes.
                        transformResource.setPerRequestResource(false);
                        ((Collection) resourceClasses).add(transformResource);

                        // Same shape as the transforms resource: five endpoints under /vaults,
                        // served by the bean from proxykey197. It reuses the shared sets, the
                        // empty map, noProduces, uriInfoParam and idParam.
                        ResourceClass vaultResource = new ResourceClass();
                        vaultResource.setFactory((BeanFactory) context.getValue("proxykey197"));
                        vaultResource.setPath("/vaults");
                        vaultResource.setPathParameters((Set) emptyNames);
                        vaultResource.setClassLevelExceptionMappers((Map) classLevelMappers);
                        vaultResource.setFormParamRequired(false);
                        // A separate body parameter for Vault. Only this and idParam differ from
                        // the transforms endpoints' parameters.
                        ParameterType vaultType = ParameterType.valueOf("BODY");
                        ServerMethodParameter vaultParam = new ServerMethodParameter("vault",
                                        "io.debezium.platform.domain.views.Vault", "io.debezium.platform.domain.views.Vault",
                                        "io.debezium.platform.domain.views.Vault", vaultType, true,
                                        "Lio/debezium/platform/domain/views/Vault;", null, null, false, false, false, null, null, null);
                        vaultParam.partFileName = null;
                        MethodParameter[] vaultPostParams = new MethodParameter[2];
                        vaultPostParams[0] = vaultParam;
                        vaultPostParams[1] = uriInfoParam;
                        // Invokers for the vault methods come from keys proxykey198 to
                        // proxykey202, in the order post, delete, get, getById, put.
                        Object vaultPostInvoker = context.getValue("proxykey198");
                        ServerResourceMethod vaultPost = new ServerResourceMethod("POST", "", noProduces, null, null,
                                        (Set) emptyNames, "post", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        vaultPostParams, true, false, false, false, null, (Supplier) vaultPostInvoker,
                                        (Set) postAnnotations, (List) emptyList, null, false);
                        vaultPost.setRunOnVirtualThread(false);
                        vaultPost.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
                        vaultPost.setFileFormNames((Set) emptyNames);
                        // Reuses idParam, so DELETE /api/vaults/3 is converted with the same Long
                        // converter as the transforms endpoints.
                        MethodParameter[] vaultDeleteParams = new MethodParameter[1];
                        vaultDeleteParams[0] = idParam;
                        Object vaultDeleteInvoker = context.getValue("proxykey199");
                        ServerResourceMethod vaultDelete = new ServerResourceMethod("DELETE", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        vaultDeleteParams, true, false, false, false, null, (Supplier) vaultDeleteInvoker,
                                        (Set) deleteAnnotations, (List) emptyList, null, false);
                        vaultDelete.setRunOnVirtualThread(false);
                        vaultDelete.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
                        vaultDelete.setFileFormNames((Set) emptyNames);
                        MethodParameter[] vaultGetParams = new MethodParameter[0];
                        Object vaultGetInvoker = context.getValue("proxykey200");
                        ServerResourceMethod vaultGet = new ServerResourceMethod("GET", "", noProduces, null, null,
                                        (Set) emptyNames, "get", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        vaultGetParams, true, false, false, false, null, (Supplier) vaultGetInvoker,
                                        (Set) getAnnotations, (List) emptyList, null, false);
                        vaultGet.setRunOnVirtualThread(false);
                        vaultGet.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
                        vaultGet.setFileFormNames((Set) emptyNames);
                        MethodParameter[] vaultGetByIdParams = new MethodParameter[1];
                        vaultGetByIdParams[0] = idParam;
                        Object vaultGetByIdInvoker = context.getValue("proxykey201");
                        ServerResourceMethod vaultGetById = new ServerResourceMethod("GET", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "getById", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", vaultGetByIdParams, true, false, false, false, null,
                                        (Supplier) vaultGetByIdInvoker, (Set) getByIdAnnotations, (List) emptyList, null, false);
                        vaultGetById.setRunOnVirtualThread(false);
                        vaultGetById.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
                        vaultGetById.setFileFormNames((Set) emptyNames);
                        MethodParameter[] vaultPutParams = new MethodParameter[1];
                        vaultPutParams[0] = vaultParam;
                        Object vaultPutInvoker = context.getValue("proxykey202");
                        ServerResourceMethod vaultPut = new ServerResourceMethod("PUT", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "put", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        vaultPutParams, true, false, false, false, null, (Supplier) vaultPutInvoker,
                                        (Set) putAnnotations, (List) emptyList, null, false);
                        vaultPut.setRunOnVirtualThread(false);
                        vaultPut.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
                        vaultPut.setFileFormNames((Set) emptyNames);
                        // The same five methods in the same order as transforms.
                        List vaultMethods = vaultResource.getMethods();
                        ((Collection) vaultMethods).add(vaultPost);
                        ((Collection) vaultMethods).add(vaultDelete);
                        ((Collection) vaultMethods).add(vaultGet);
                        ((Collection) vaultMethods).add(vaultGetById);
                        ((Collection) vaultMethods).add(vaultPut);
                        vaultResource.setClassName("io.debezium.platform.api.VaultResource");
                        vaultResource.setPerRequestResource(false);
                        ((Collection) resourceClasses).add(vaultResource);

                        // The pipelines resource has seven endpoints, the five common ones plus
                        // sendSignal and getLogById, with the bean from proxykey203.
                        ResourceClass pipelineResource = new ResourceClass();
                        pipelineResource.setFactory((BeanFactory) context.getValue("proxykey203"));
                        pipelineResource.setPath("/pipelines");
                        pipelineResource.setPathParameters((Set) emptyNames);
                        pipelineResource.setClassLevelExceptionMappers((Map) classLevelMappers);
                        pipelineResource.setFormParamRequired(false);
                        // The Pipeline body parameter is used by both create and PUT.
                        ParameterType pipelineType = ParameterType.valueOf("BODY");
                        ServerMethodParameter pipelineParam = new ServerMethodParameter("pipeline",
                                        "io.debezium.platform.domain.views.Pipeline", "io.debezium.platform.domain.views.Pipeline",
                                        "io.debezium.platform.domain.views.Pipeline", pipelineType, true,
                                        "Lio/debezium/platform/domain/views/Pipeline;", null, null, false, false, false, null, null, null);
                        pipelineParam.partFileName = null;
                        MethodParameter[] pipelinePostParams = new MethodParameter[2];
                        pipelinePostParams[0] = pipelineParam;
                        pipelinePostParams[1] = uriInfoParam;
                        Object pipelinePostInvoker = context.getValue("proxykey204");
                        ServerResourceMethod pipelinePost = new ServerResourceMethod("POST", "", noProduces, null, null,
                                        (Set) emptyNames, "post", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        pipelinePostParams, true, false, false, false, null, (Supplier) pipelinePostInvoker,
                                        (Set) postAnnotations, (List) emptyList, null, false);
                        pipelinePost.setRunOnVirtualThread(false);
                        pipelinePost.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        pipelinePost.setFileFormNames((Set) emptyNames);
                        // sendSignal has its own annotation set because, unlike the shared create
                        // set, it also lists Produces, PathParam, Path and APIResponses.
                        HashSet sendSignalAnnotations = new HashSet<>();
                        ((Collection) sendSignalAnnotations).add("jakarta.ws.rs.POST");
                        ((Collection) sendSignalAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
                        ((Collection) sendSignalAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) sendSignalAnnotations).add("jakarta.ws.rs.Produces");
                        ((Collection) sendSignalAnnotations).add("jakarta.validation.constraints.NotNull");
                        ((Collection) sendSignalAnnotations).add("jakarta.validation.Valid");
                        ((Collection) sendSignalAnnotations).add("jakarta.ws.rs.PathParam");
                        ((Collection) sendSignalAnnotations).add("jakarta.ws.rs.Path");
                        // The only endpoint producing JSON. POST /{id}/signals declares
                        // application/json as its single media type.
                        String[] jsonProduces = new String[1];
                        jsonProduces[0] = "application/json";
                        ParameterType signalType = ParameterType.valueOf("BODY");
                        ServerMethodParameter signalParam = new ServerMethodParameter("signalRequest",
                                        "io.debezium.platform.data.dto.SignalRequest", "io.debezium.platform.data.dto.SignalRequest",
                                        "io.debezium.platform.data.dto.SignalRequest", signalType, true,
                                        "Lio/debezium/platform/data/dto/SignalRequest;", null, null, false, false, false, null, null, null);
                        signalParam.partFileName = null;
                        // The id comes first and the SignalRequest body second, matching the
                        // argument order of sendSignal.
                        MethodParameter[] sendSignalParams = new MethodParameter[2];
                        sendSignalParams[0] = idParam;
                        sendSignalParams[1] = signalParam;
                        Object sendSignalInvoker = context.getValue("proxykey205");
                        // Nested path under an id. For example, POST /api/pipelines/12/signals
                        // binds 12L to id and reads the body as SignalRequest.
                        ServerResourceMethod sendSignal = new ServerResourceMethod("POST", "/{id}/signals", jsonProduces, null,
                                        null, (Set) emptyNames, "sendSignal", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", sendSignalParams, true, false, false, false, null,
                                        (Supplier) sendSignalInvoker, (Set) sendSignalAnnotations, (List) emptyList, null, false);
                        sendSignal.setRunOnVirtualThread(false);
                        sendSignal.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        sendSignal.setFileFormNames((Set) emptyNames);
                        MethodParameter[] pipelineDeleteParams = new MethodParameter[1];
                        pipelineDeleteParams[0] = idParam;
                        Object pipelineDeleteInvoker = context.getValue("proxykey206");
                        ServerResourceMethod pipelineDelete = new ServerResourceMethod("DELETE", "/{id}", noProduces, null,
                                        null, (Set) emptyNames, "delete", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", pipelineDeleteParams, true, false, false, false, null,
                                        (Supplier) pipelineDeleteInvoker, (Set) deleteAnnotations, (List) emptyList, null, false);
                        pipelineDelete.setRunOnVirtualThread(false);
                        pipelineDelete.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        pipelineDelete.setFileFormNames((Set) emptyNames);
                        MethodParameter[] pipelineGetParams = new MethodParameter[0];
                        Object pipelineGetInvoker = context.getValue("proxykey207");
                        ServerResourceMethod pipelineGet = new ServerResourceMethod("GET", "", noProduces, null, null,
                                        (Set) emptyNames, "get", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        pipelineGetParams, true, false, false, false, null, (Supplier) pipelineGetInvoker,
                                        (Set) getAnnotations, (List) emptyList, null, false);
                        pipelineGet.setRunOnVirtualThread(false);
                        pipelineGet.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        pipelineGet.setFileFormNames((Set) emptyNames);
                        MethodParameter[] pipelineGetByIdParams = new MethodParameter[1];
                        pipelineGetByIdParams[0] = idParam;
                        Object pipelineGetByIdInvoker = context.getValue("proxykey208");
                        ServerResourceMethod pipelineGetById = new ServerResourceMethod("GET", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "getById", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", pipelineGetByIdParams, true, false, false, false, null,
                                        (Supplier) pipelineGetByIdInvoker, (Set) getByIdAnnotations, (List) emptyList, null, false);
                        pipelineGetById.setRunOnVirtualThread(false);
                        pipelineGetById.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        pipelineGetById.setFileFormNames((Set) emptyNames);
                        // This is the only annotation set in the file that lists
                        // RunOnVirtualThread, and the endpoint below is the one set to run on a
                        // virtual thread.
                        HashSet getLogsAnnotations = new HashSet<>();
                        ((Collection) getLogsAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) getLogsAnnotations).add("jakarta.ws.rs.Produces");
                        ((Collection) getLogsAnnotations).add("jakarta.ws.rs.GET");
                        ((Collection) getLogsAnnotations).add("io.smallrye.common.annotation.RunOnVirtualThread");
                        ((Collection) getLogsAnnotations).add("jakarta.ws.rs.PathParam");
                        ((Collection) getLogsAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        ((Collection) getLogsAnnotations).add("jakarta.ws.rs.Path");
                        // The only endpoint producing text. The charset is part of the media type
                        // string itself.
                        String[] textProduces = new String[1];
                        textProduces[0] = "text/plain;charset=UTF-8";
                        MethodParameter[] getLogsParams = new MethodParameter[1];
                        getLogsParams[0] = idParam;
                        Object getLogsInvoker = context.getValue("proxykey209");
                        // GET /{id}/logs, for example /api/pipelines/12/logs, which takes only the
                        // converted id.
                        ServerResourceMethod getLogById = new ServerResourceMethod("GET", "/{id}/logs", textProduces, null,
                                        null, (Set) emptyNames, "getLogById", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", getLogsParams, true, false, false, false, null,
                                        (Supplier) getLogsInvoker, (Set) getLogsAnnotations, (List) emptyList, null, false);
                        // True only here, in line with the RunOnVirtualThread name in this
                        // method's annotation set.
                        getLogById.setRunOnVirtualThread(true);
                        getLogById.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        getLogById.setFileFormNames((Set) emptyNames);
                        MethodParameter[] pipelinePutParams = new MethodParameter[1];
                        pipelinePutParams[0] = pipelineParam;
                        Object pipelinePutInvoker = context.getValue("proxykey210");
                        ServerResourceMethod pipelinePut = new ServerResourceMethod("PUT", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "put", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        pipelinePutParams, true, false, false, false, null, (Supplier) pipelinePutInvoker,
                                        (Set) putAnnotations, (List) emptyList, null, false);
                        pipelinePut.setRunOnVirtualThread(false);
                        pipelinePut.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
                        pipelinePut.setFileFormNames((Set) emptyNames);
                        // Seven methods are added. sendSignal follows create, and getLogById comes
                        // just before put.
                        List pipelineMethods = pipelineResource.getMethods();
                        ((Collection) pipelineMethods).add(pipelinePost);
                        ((Collection) pipelineMethods).add(sendSignal);
                        ((Collection) pipelineMethods).add(pipelineDelete);
                        ((Collection) pipelineMethods).add(pipelineGet);
                        ((Collection) pipelineMethods).add(pipelineGetById);
                        ((Collection) pipelineMethods).add(getLogById);
                        ((Collection) pipelineMethods).add(pipelinePut);
                        pipelineResource.setClassName("io.debezium.platform.api.PipelineResource");
                        pipelineResource.setPerRequestResource(false);
                        ((Collection) resourceClasses).add(pipelineResource);

                        // Five endpoints under /destinations, served by the bean from proxykey211,
                        // with the same layout as transforms and vaults.
                        ResourceClass destinationResource = new ResourceClass();
                        destinationResource.setFactory((BeanFactory) context.getValue("proxykey211"));
                        destinationResource.setPath("/destinations");
                        destinationResource.setPathParameters((Set) emptyNames);
                        destinationResource.setClassLevelExceptionMappers((Map) classLevelMappers);
                        destinationResource.setFormParamRequired(false);
                        // The Destination body parameter, shared by create and PUT of this
                        // resource.
                        ParameterType destinationType = ParameterType.valueOf("BODY");
                        ServerMethodParameter destinationParam = new ServerMethodParameter("destination",
                                        "io.debezium.platform.domain.views.Destination", "io.debezium.platform.domain.views.Destination",
                                        "io.debezium.platform.domain.views.Destination", destinationType, true,
                                        "Lio/debezium/platform/domain/views/Destination;", null, null, false, false, false, null, null,
                                        null);
                        destinationParam.partFileName = null;
                        MethodParameter[] destinationPostParams = new MethodParameter[2];
                        destinationPostParams[0] = destinationParam;
                        destinationPostParams[1] = uriInfoParam;
                        // Destination invokers come from proxykey212 to proxykey216.
                        Object destinationPostInvoker = context.getValue("proxykey212");
                        ServerResourceMethod destinationPost = new ServerResourceMethod("POST", "", noProduces, null, null,
                                        (Set) emptyNames, "post", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        destinationPostParams, true, false, false, false, null, (Supplier) destinationPostInvoker,
                                        (Set) postAnnotations, (List) emptyList, null, false);
                        destinationPost.setRunOnVirtualThread(false);
                        destinationPost.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
                        destinationPost.setFileFormNames((Set) emptyNames);
                        MethodParameter[] destinationDeleteParams = new MethodParameter[1];
                        destinationDeleteParams[0] = idParam;
                        Object destinationDeleteInvoker = context.getValue("proxykey213");
                        ServerResourceMethod destinationDelete = new ServerResourceMethod("DELETE", "/{id}", noProduces, null,
                                        null, (Set) emptyNames, "delete", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", destinationDeleteParams, true, false, false, false, null,
                                        (Supplier) destinationDeleteInvoker, (Set) deleteAnnotations, (List) emptyList, null, false);
                        destinationDelete.setRunOnVirtualThread(false);
                        destinationDelete.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
                        destinationDelete.setFileFormNames((Set) emptyNames);
                        MethodParameter[] destinationGetParams = new MethodParameter[0];
                        Object destinationGetInvoker = context.getValue("proxykey214");
                        ServerResourceMethod destinationGet = new ServerResourceMethod("GET", "", noProduces, null, null,
                                        (Set) emptyNames, "get", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        destinationGetParams, true, false, false, false, null, (Supplier) destinationGetInvoker,
                                        (Set) getAnnotations, (List) emptyList, null, false);
                        destinationGet.setRunOnVirtualThread(false);
                        destinationGet.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
                        destinationGet.setFileFormNames((Set) emptyNames);
                        MethodParameter[] destinationGetByIdParams = new MethodParameter[1];
                        destinationGetByIdParams[0] = idParam;
                        Object destinationGetByIdInvoker = context.getValue("proxykey215");
                        ServerResourceMethod destinationGetById = new ServerResourceMethod("GET", "/{id}", noProduces, null,
                                        null, (Set) emptyNames, "getById", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", destinationGetByIdParams, true, false, false, false, null,
                                        (Supplier) destinationGetByIdInvoker, (Set) getByIdAnnotations, (List) emptyList, null,
                                        false);
                        destinationGetById.setRunOnVirtualThread(false);
                        destinationGetById.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
                        destinationGetById.setFileFormNames((Set) emptyNames);
                        MethodParameter[] destinationPutParams = new MethodParameter[1];
                        destinationPutParams[0] = destinationParam;
                        Object destinationPutInvoker = context.getValue("proxykey216");
                        ServerResourceMethod destinationPut = new ServerResourceMethod("PUT", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "put", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        destinationPutParams, true, false, false, false, null, (Supplier) destinationPutInvoker,
                                        (Set) putAnnotations, (List) emptyList, null, false);
                        destinationPut.setRunOnVirtualThread(false);
                        destinationPut.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
                        destinationPut.setFileFormNames((Set) emptyNames);
                        // The same five-method order as transforms and vaults.
                        List destinationMethods = destinationResource.getMethods();
                        ((Collection) destinationMethods).add(destinationPost);
                        ((Collection) destinationMethods).add(destinationDelete);
                        ((Collection) destinationMethods).add(destinationGet);
                        ((Collection) destinationMethods).add(destinationGetById);
                        ((Collection) destinationMethods).add(destinationPut);
                        destinationResource.setClassName("io.debezium.platform.api.DestinationResource");
                        destinationResource.setPerRequestResource(false);
                        ((Collection) resourceClasses).add(destinationResource);

                        // The sources resource is only started here. Its POST method is built in
                        // this method, while the verify, delete, get, getById and put methods, its
                        // method list and its entry in resourceClasses are all added in deploy_1.
                        ResourceClass sourceResource = new ResourceClass();
                        sourceResource.setFactory((BeanFactory) context.getValue("proxykey217"));
                        sourceResource.setPath("/sources");
                        sourceResource.setPathParameters((Set) emptyNames);
                        sourceResource.setClassLevelExceptionMappers((Map) classLevelMappers);
                        sourceResource.setFormParamRequired(false);
                        // sourceParam goes to deploy_1 through state slot 8, where it becomes the
                        // PUT body parameter.
                        ParameterType sourceType = ParameterType.valueOf("BODY");
                        ServerMethodParameter sourceParam = new ServerMethodParameter("source",
                                        "io.debezium.platform.domain.views.Source", "io.debezium.platform.domain.views.Source",
                                        "io.debezium.platform.domain.views.Source", sourceType, true,
                                        "Lio/debezium/platform/domain/views/Source;", null, null, false, false, false, null, null, null);
                        sourceParam.partFileName = null;
                        MethodParameter[] sourcePostParams = new MethodParameter[2];
                        sourcePostParams[0] = sourceParam;
                        sourcePostParams[1] = uriInfoParam;
                        // The POST create for sources is fully built here and handed over through
                        // state slot 11. deploy_1 adds it first to the method list.
                        Object sourcePostInvoker = context.getValue("proxykey218");
                        ServerResourceMethod sourcePost = new ServerResourceMethod("POST", "", noProduces, null, null,
                                        (Set) emptyNames, "post", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        sourcePostParams, true, false, false, false, null, (Supplier) sourcePostInvoker,
                                        (Set) postAnnotations, (List) emptyList, null, false);
                        sourcePost.setRunOnVirtualThread(false);
                        sourcePost.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
                        sourcePost.setFileFormNames((Set) emptyNames);
                        // This set is only partly filled here. deploy_1 adds two more names before
                        // passing it to the verify endpoint, and since it is a set, the split does
                        // not change its contents.
                        HashSet verifyAnnotations = new HashSet<>();
                        ((Collection) verifyAnnotations).add("jakarta.ws.rs.POST");
                        ((Collection) verifyAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                        ((Collection) verifyAnnotations).add("jakarta.validation.Valid");
                        ((Collection) verifyAnnotations).add("jakarta.validation.constraints.NotNull");
                        // hand over what deploy_1 still needs
                        state[0] = verifyAnnotations;
                        // Slot indices are a fixed contract with deploy_1's casts. Slots 1 to 3
                        // carry the shared empty produces array, empty name set and empty list,
                        // and every cast there must match the type stored here.
                        state[1] = noProduces;
                        state[2] = emptyNames;
                        state[3] = emptyList;
                        // Slot 4 carries the shared id parameter with its Long converter. deploy_1
                        // reuses it for the sources delete and getById endpoints.
                        state[4] = idParam;
                        // Slots 5, 6, 7 and 9 carry the shared annotation sets for delete, list,
                        // getById and PUT, so the sources endpoints get the same sets as the other
                        // four resources.
                        state[5] = deleteAnnotations;
                        state[6] = getAnnotations;
                        state[7] = getByIdAnnotations;
                        state[8] = sourceParam;
                        state[9] = putAnnotations;
                        // Slots 10 to 12 carry the unfinished sources resource, its POST method
                        // and the list that already holds four resource classes.
                        state[10] = sourceResource;
                        state[11] = sourcePost;
                        state[12] = resourceClasses;
                        // Slots 13 and 14 carry the DeploymentInfo and the recorder, both used to
                        // finish and create the deployment.
                        state[13] = info;
                        state[14] = recorder;
                } catch (Throwable throwable) {
                        // sneakyThrow rethrows the original throwable without wrapping it. The
                        // throw keyword only satisfies the compiler, because the call itself never
                        // returns.
                        throw sneakyThrow(throwable);
                }
        }

        /**
         * Finishes the sources resource and adds it as the fifth resource class. It then fills the
         * rest of the DeploymentInfo (exception mapping, config and interceptors), creates the
         * deployment, and stores the deployment and its handlers in the context. It must run after
         * deploy_0 in the same StartupContext with the same state array.
         */
        public void deploy_1(StartupContext context, Object[] state) {
                try {
                        ((HashSet) state[0]).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
                        ((HashSet) state[0]).add("jakarta.ws.rs.Path");
                        // After the two adds above, the set holds six names: the four from
                        // deploy_0 plus APIResponse and Path.
                        HashSet verifyAnnotations = (HashSet) state[0];
                        // The verify endpoint's body is a SignalCollectionVerifyRequest named
                        // request. It has no converter and no default value.
                        ParameterType requestType = ParameterType.valueOf("BODY");
                        ServerMethodParameter requestParam = new ServerMethodParameter("request",
                                        "io.debezium.platform.data.dto.SignalCollectionVerifyRequest",
                                        "io.debezium.platform.data.dto.SignalCollectionVerifyRequest",
                                        "io.debezium.platform.data.dto.SignalCollectionVerifyRequest", requestType, true,
                                        "Lio/debezium/platform/data/dto/SignalCollectionVerifyRequest;", null, null, false, false, false,
                                        null, null, null);
                        requestParam.partFileName = null;
                        MethodParameter[] verifyParams = new MethodParameter[1];
                        verifyParams[0] = requestParam;
                        // Casts the shared empty produces array and empty name set back from slots
                        // 1 and 2. Their types must match what deploy_0 stored there.
                        String[] noProduces = (String[]) state[1];
                        HashSet emptyNames = (HashSet) state[2];
                        Object verifyInvoker = context.getValue("proxykey219");
                        List emptyList = (List) state[3];
                        // POST /signals/verify under /sources resolves to
                        // /api/sources/signals/verify. It has no path parameters, so the literal
                        // segments alone identify it.
                        ServerResourceMethod verify = new ServerResourceMethod("POST", "/signals/verify", noProduces, null,
                                        null, (Set) emptyNames, "verifySignalConfiguration", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", verifyParams, true, false, false, false, null,
                                        (Supplier) verifyInvoker, (Set) verifyAnnotations, emptyList, null, false);
                        verify.setRunOnVirtualThread(false);
                        verify.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
                        verify.setFileFormNames((Set) emptyNames);
                        MethodParameter[] deleteParams = new MethodParameter[1];
                        // The same idParam object as in deploy_0, so the sources delete and
                        // getById endpoints convert {id} with the same Long converter.
                        ServerMethodParameter idParam = (ServerMethodParameter) state[4];
                        deleteParams[0] = idParam;
                        // Invokers for sources come from proxykey219 to proxykey223, in the order
                        // verify, delete, get, getById, put. The POST invoker was already read in
                        // deploy_0.
                        Object deleteInvoker = context.getValue("proxykey220");
                        HashSet deleteAnnotations = (HashSet) state[5];
                        ServerResourceMethod sourceDelete = new ServerResourceMethod("DELETE", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        deleteParams, true, false, false, false, null, (Supplier) deleteInvoker,
                                        (Set) deleteAnnotations, emptyList, null, false);
                        sourceDelete.setRunOnVirtualThread(false);
                        sourceDelete.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
                        sourceDelete.setFileFormNames((Set) emptyNames);
                        MethodParameter[] getParams = new MethodParameter[0];
                        Object getInvoker = context.getValue("proxykey221");
                        HashSet getAnnotations = (HashSet) state[6];
                        ServerResourceMethod sourceGet = new ServerResourceMethod("GET", "", noProduces, null, null,
                                        (Set) emptyNames, "get", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        getParams, true, false, false, false, null, (Supplier) getInvoker, (Set) getAnnotations,
                                        emptyList, null, false);
                        sourceGet.setRunOnVirtualThread(false);
                        sourceGet.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
                        sourceGet.setFileFormNames((Set) emptyNames);
                        MethodParameter[] getByIdParams = new MethodParameter[1];
                        getByIdParams[0] = idParam;
                        Object getByIdInvoker = context.getValue("proxykey222");
                        HashSet getByIdAnnotations = (HashSet) state[7];
                        ServerResourceMethod sourceGetById = new ServerResourceMethod("GET", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "getById", "Ljakarta/ws/rs/core/Response;",
                                        "jakarta.ws.rs.core.Response", getByIdParams, true, false, false, false, null,
                                        (Supplier) getByIdInvoker, (Set) getByIdAnnotations, emptyList, null, false);
                        sourceGetById.setRunOnVirtualThread(false);
                        sourceGetById.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
                        sourceGetById.setFileFormNames((Set) emptyNames);
                        MethodParameter[] putParams = new MethodParameter[1];
                        // The Source body parameter from slot 8 is PUT's only parameter, the same
                        // object as the first parameter of the POST from slot 11.
                        putParams[0] = (ServerMethodParameter) state[8];
                        Object putInvoker = context.getValue("proxykey223");
                        HashSet putAnnotations = (HashSet) state[9];
                        ServerResourceMethod sourcePut = new ServerResourceMethod("PUT", "/{id}", noProduces, null, null,
                                        (Set) emptyNames, "put", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                                        putParams, true, false, false, false, null, (Supplier) putInvoker, (Set) putAnnotations,
                                        emptyList, null, false);
                        sourcePut.setRunOnVirtualThread(false);
                        sourcePut.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
                        sourcePut.setFileFormNames((Set) emptyNames);
                        // This is the same ResourceClass object deploy_0 created, with its
                        // factory, path and shared mappers already set. Only its methods and class
                        // name are added here.
                        ResourceClass sourceResource = (ResourceClass) state[10];
                        List sourceMethods = sourceResource.getMethods();
                        // Order in the list is post, verify, delete, get, getById, put. The POST
                        // built in deploy_0 still goes first.
                        ServerResourceMethod sourcePost = (ServerResourceMethod) state[11];
                        ((Collection) sourceMethods).add(sourcePost);
                        ((Collection) sourceMethods).add(verify);
                        ((Collection) sourceMethods).add(sourceDelete);
                        ((Collection) sourceMethods).add(sourceGet);
                        ((Collection) sourceMethods).add(sourceGetById);
                        ((Collection) sourceMethods).add(sourcePut);
                        sourceResource.setClassName("io.debezium.platform.api.SourceResource");
                        sourceResource.setPerRequestResource(false);
                        // Slot 12 holds the list with transforms, vaults, pipelines and
                        // destinations. Adding sources brings it to five, the capacity chosen in
                        // deploy_0.
                        List resourceClasses = (List) state[12];
                        ((Collection) resourceClasses).add(sourceResource);
                        DeploymentInfo info = (DeploymentInfo) state[13];
                        // The DeploymentInfo is given the list object itself, so it holds all five
                        // resource classes and their 28 methods.
                        info.setResourceClasses(resourceClasses);
                        // A new, empty resolver registry. Nothing is registered in it in this
                        // file.
                        info.setCtxResolvers(new ContextResolvers());
                        // singletonList gives an immutable one-element list, so the security
                        // context override customizer is the only global handler customizer and
                        // the list cannot be added to later.
                        info.setGlobalHandlerCustomizers(Collections.singletonList(new SecurityContextOverrideHandler.Customizer()));
                        // False because the deployment here runs without a servlet container.
                        info.setServletPresent(false);
                        info.setFeatures(new Features());
                        // The application path that prefixes every resource path. For example,
                        // /transforms/{id} is served at /api/transforms/{id}, and createDeployment
                        // below is given the same "/api".
                        info.setApplicationPath("/api");
                        // The supplier stored under proxykey288 in deploy_0 by handleApplication.
                        info.setApplicationSupplier((Supplier) context.getValue("proxykey288"));
                        // Collects the exception-handling setup: the blocking-problem predicates,
                        // the mappers keyed by exception class name, and the exception types that
                        // are unwrapped.
                        ExceptionMapping mapping = new ExceptionMapping();
                        // Each predicate holds one Throwable class, loaded through the thread
                        // context class loader with initialisation. If either class is missing,
                        // the whole step fails through the catch below.
                        ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate();
                        blockingOperationPredicate.setThrowable((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException",
                                        true, Thread.currentThread().getContextClassLoader()));
                        ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
                        blockingNotAllowedPredicate.setThrowable((Class) Class.forName(
                                        "org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true,
                                        Thread.currentThread().getContextClassLoader()));
                        // Two predicates are added, one for each blocking-related exception class
                        // loaded above.
                        List blockingProblemPredicates = mapping.getBlockingProblemPredicates();
                        ((Collection) blockingProblemPredicates).add(blockingOperationPredicate);
                        ((Collection) blockingProblemPredicates).add(blockingNotAllowedPredicate);
                        // Each mapper gets the factory registered for the same class name in
                        // deploy_0 (proxykey276 to proxykey283), that class name, and a priority
                        // value.
                        ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
                        unauthorizedMapper.setFactory((BeanFactory) context.getValue("proxykey276"));
                        unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
                        // The priorities used here are 5001 for the security and validation
                        // mappers and 5100 for the two JSON mappers, passed as written.
                        unauthorizedMapper.setPriority(5001);
                        ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
                        forbiddenMapper.setFactory((BeanFactory) context.getValue("proxykey277"));
                        forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
                        forbiddenMapper.setPriority(5001);
                        ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper();
                        mismatchedInputMapper.setFactory((BeanFactory) context.getValue("proxykey278"));
                        mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
                        // The two JSON mappers share 5100, the only value above 5001 among the
                        // eight.
                        mismatchedInputMapper.setPriority(5100);
                        ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper();
                        invalidDefinitionMapper.setFactory((BeanFactory) context.getValue("proxykey279"));
                        invalidDefinitionMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
                        invalidDefinitionMapper.setPriority(5100);
                        ResourceExceptionMapper violationMapper = new ResourceExceptionMapper();
                        violationMapper.setFactory((BeanFactory) context.getValue("proxykey280"));
                        violationMapper.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
                        violationMapper.setPriority(5001);
                        ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper();
                        authenticationFailedMapper.setFactory((BeanFactory) context.getValue("proxykey281"));
                        authenticationFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
                        authenticationFailedMapper.setPriority(5001);
                        ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper();
                        authenticationRedirectMapper.setFactory((BeanFactory) context.getValue("proxykey282"));
                        authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
                        authenticationRedirectMapper.setPriority(5001);
                        ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper();
                        authenticationCompletionMapper.setFactory((BeanFactory) context.getValue("proxykey283"));
                        authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
                        authenticationCompletionMapper.setPriority(5001);
                        // The map is keyed by the exception class name as a string, with eight
                        // distinct keys. Putting a second mapper under the same name would replace
                        // the first one.
                        Map mappers = mapping.getMappers();
                        mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
                        mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
                        // Both JSON exception names map to the mappers that have priority 5100.
                        mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mismatchedInputMapper);
                        mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", invalidDefinitionMapper);
                        // Maps validation exceptions to the mapper whose factory is under
                        // proxykey280.
                        mappers.put("jakarta.validation.ValidationException", violationMapper);
                        mappers.put("io.quarkus.security.AuthenticationFailedException", authenticationFailedMapper);
                        mappers.put("io.quarkus.security.AuthenticationRedirectException", authenticationRedirectMapper);
                        mappers.put("io.quarkus.security.AuthenticationCompletionException", authenticationCompletionMapper);
                        // Adds three exception type names to the set of unwrapped exceptions held
                        // by this mapping. A duplicate name would not change the set.
                        Set unwrappedExceptions = mapping.getUnwrappedExceptions();
                        ((Collection) unwrappedExceptions).add("jakarta.transaction.RollbackException");
                        ((Collection) unwrappedExceptions).add("io.quarkus.arc.ArcUndeclaredThrowableException");
                        ((Collection) unwrappedExceptions).add("jakarta.persistence.PersistenceException");
                        // The mapping is complete at this point: two blocking predicates, eight
                        // mappers and three unwrapped names.
                        info.setExceptionMapping(mapping);
                        // The serialisers come from proxykey225, which this file never stores, so
                        // another step must have put them in the context earlier.
                        info.setSerialisers((ServerSerialisers) context.getValue("proxykey225"));
                        // False, in line with the NORMAL launch mode passed to createDeployment
                        // below.
                        info.setDevelopmentMode(false);
                        info.setParamConverterProviders(new ParamConverterProviders());
                        // The function stored under proxykey289 in deploy_0, built from the same
                        // BeanContainer as the bean factories.
                        info.setFactoryCreator((Function) context.getValue("proxykey289"));
                        // Reuses the shared empty list, so no resource classes are registered as
                        // locatable.
                        info.setLocatableResourceClasses(emptyList);
                        // Fixed settings: both produces flags are true, the minimum chunk size is
                        // 128, the output buffer size is 8191, and the input buffer size is 10240,
                        // passed as a long.
                        ResteasyReactiveConfig config = new ResteasyReactiveConfig();
                        config.setSingleDefaultProduces(true);
                        config.setDefaultProduces(true);
                        config.setMinChunkSize(128);
                        config.setOutputBufferSize(8191);
                        config.setInputBufferSize(10240L);
                        info.setResteasyReactiveConfig(config);
                        // A new, empty set of dynamic features.
                        info.setDynamicFeatures(new DynamicFeatures());
                        // Of the four interceptor stages, only request filters get an entry.
                        // Response filters, writers and readers get empty containers.
                        ResourceInterceptors interceptors = new ResourceInterceptors();
                        // Response filters use the Reversed container, while writer and reader
                        // interceptors use the plain InterceptorContainer.
                        interceptors.setContainerResponseFilters(new InterceptorContainer.Reversed());
                        interceptors.setWriterInterceptors(new InterceptorContainer());
                        // Request filters use a pre-match-capable container, and the single filter
                        // below is added to its global list, so it applies to all endpoints.
                        PreMatchInterceptorContainer requestFilters = new PreMatchInterceptorContainer();
                        // The header-capturing filter uses the factory stored under proxykey275 in
                        // deploy_0, with the same class name.
                        ResourceInterceptor headerCapturingFilter = new ResourceInterceptor();
                        headerCapturingFilter.setFactory((BeanFactory) context.getValue("proxykey275"));
                        // Uses the shared empty name set, so the filter has no name bindings,
                        // which is consistent with it being registered globally.
                        headerCapturingFilter.setNameBindingNames((Set) emptyNames);
                        headerCapturingFilter.setNonBlockingRequired(false);
                        headerCapturingFilter.setClassName("io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter");
                        headerCapturingFilter.setWithFormRead(false);
                        // Priority 5000 sits just below the 5001 used by most exception mappers.
                        // It orders this filter among the request filters, and there is only one
                        // of those here.
                        headerCapturingFilter.setPriority(5000);
                        ((Collection) requestFilters.getGlobalResourceInterceptors()).add(headerCapturingFilter);
                        // The request filters are set after the global filter is added, and the
                        // readers are set next. Both end up on the same interceptors object.
                        interceptors.setContainerRequestFilters(requestFilters);
                        interceptors.setReaderInterceptors(new InterceptorContainer());
                        info.setInterceptors(interceptors);
                        // Read from a static field of the Config class rather than from the
                        // StartupContext.
                        HttpBuildTimeConfig httpConfig = Config.HttpBuildTimeConfig;
                        // The BeanContainer under proxykey180 is the same one used for every
                        // factory in deploy_0, now passed directly to createDeployment.
                        Object beanContainer = context.getValue("proxykey180");
                        // Looked up by the ShutdownContext class name used as the key, rather than
                        // by a proxykey.
                        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                        Object initFactory = context.getValue("proxykey284");
                        // Resolved by name to NORMAL, in line with development mode being set to
                        // false above.
                        LaunchMode mode = LaunchMode.valueOf("NORMAL");
                        // The same recorder instance that created the factories in deploy_0, taken
                        // from slot 14.
                        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) state[14];
                        // Creates the deployment under the same "/api" prefix given to
                        // DeploymentInfo and stores its RuntimeValue under proxykey293. The null
                        // argument and the trailing false are passed as written.
                        context.putValue("proxykey293", recorder.createDeployment("/api", info, (BeanContainer) beanContainer,
                                        (ShutdownContext) shutdownContext, httpConfig, null, (BeanFactory) initFactory, mode, false));
                        // Reads proxykey293 back right after it is stored, so this call must stay
                        // after createDeployment. The initial handler is stored under proxykey294.
                        context.putValue("proxykey294", recorder.restInitialHandler((RuntimeValue) context.getValue("proxykey293")));
                        // Wraps the initial handler from proxykey294 and stores the result under
                        // proxykey296 for later steps to read.
                        context.putValue("proxykey296", recorder.handler((RuntimeValue) context.getValue("proxykey294")));
                        // Builds from the same initial handler as proxykey296, with four true
                        // flags, and stores the failure handler under proxykey297. Both reads
                        // depend on proxykey294 already being stored.
                        context.putValue("proxykey297",
                                        recorder.failureHandler((RuntimeValue) context.getValue("proxykey294"), true, true, true, true));
                } catch (Throwable throwable) {
                        // As in deploy_0, the original throwable reaches deploy unchanged, so a
                        // failure here also ends the step.
                        throw sneakyThrow(throwable);
                }
        }

        /**
         * Fifteen slots, one for each index from 0 to 14 that deploy_0 writes and deploy_1 reads.
         * Called once per deploy, so every run gets a fresh array.
         */
        public Object[] $quarkus$createArray() {
                return new Object[15];
        }

        /**
         * Because of generic erasure, the cast to T is not checked at runtime, so any Throwable,
         * checked or not, is rethrown as-is without being declared. The method never returns
         * normally. The RuntimeException return type only lets callers write throw in front of the
         * call.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
        }
}
