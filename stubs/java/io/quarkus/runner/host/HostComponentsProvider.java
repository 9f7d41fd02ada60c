/*
 * Stand-in for the components that ArC's build would generate: the qualifiers the container needs
 * and the beans that are looked up through Arc.container(): OpenApiDocumentService, built from
 * the synthetic-bean functions that the startup tasks registered, and the request-scoped
 * CurrentVertxRequest behind its client proxy.
 */
package io.quarkus.runner.host;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

public class HostComponentsProvider implements ComponentsProvider {

    static final String OAS_FILTER = "org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9";
    static final String USER_FILTERS = "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94";

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        return new Components(List.of(new OpenApiDocumentServiceBean(), new CurrentVertxRequestBean()), List.of(), List.of(),
                Set.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers, Map.of());
    }

    static class OpenApiDocumentServiceBean implements InjectableBean<OpenApiDocumentService> {

        @Override
        public String getIdentifier() {
            return OpenApiDocumentService.class.getName();
        }

        @Override
        public Class<?> getBeanClass() {
            return OpenApiDocumentService.class;
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(OpenApiDocumentService.class, Object.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public OpenApiDocumentService get(CreationalContext<OpenApiDocumentService> creationalContext) {
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }

        @Override
        public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
            return new OpenApiDocumentService((OASFilter) syntheticBean(OAS_FILTER),
                    (OpenApiRecorder.UserDefinedRuntimeFilters) syntheticBean(USER_FILTERS), ConfigProvider.getConfig());
        }

        private static Object syntheticBean(String identifier) {
            // The synthetic-bean function is given null as its creational context, where ArC's
            // generated beans pass a SyntheticCreationalContext.
            return ArcRecorder.syntheticBeanProviders.get(identifier).apply(null);
        }
    }

    static class CurrentVertxRequestBean implements InjectableBean<CurrentVertxRequest> {

        private final CurrentVertxRequestClientProxy proxy = new CurrentVertxRequestClientProxy(this);

        @Override
        public String getIdentifier() {
            return CurrentVertxRequest.class.getName();
        }

        @Override
        public Class<?> getBeanClass() {
            return CurrentVertxRequest.class;
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(CurrentVertxRequest.class, Object.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return RequestScoped.class;
        }

        @Override
        public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
            return proxy;
        }

        @Override
        public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
            return new CurrentVertxRequest();
        }
    }

    // Hands each call on to the instance of the request whose context is active.
    static class CurrentVertxRequestClientProxy extends CurrentVertxRequest implements ClientProxy {

        private final CurrentVertxRequestBean bean;

        CurrentVertxRequestClientProxy(CurrentVertxRequestBean bean) {
            this.bean = bean;
        }

        @Override
        public CurrentVertxRequest arc_contextualInstance() {
            return Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
        }

        @Override
        public InjectableBean<?> arc_bean() {
            return bean;
        }

        @Override
        public RoutingContext getCurrent() {
            return arc_contextualInstance().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            return arc_contextualInstance().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return arc_contextualInstance().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return arc_contextualInstance().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            arc_contextualInstance().setOtherHttpContextObject(otherHttpContextObject);
        }
    }
}
