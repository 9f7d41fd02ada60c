/*
 * Stand-in for the components that ArC's build would generate: the qualifiers the container needs
 * and the one bean that is looked up through Arc.container(), OpenApiDocumentService, built from
 * the synthetic-bean functions that the startup tasks registered.
 */
package io.quarkus.runner.host;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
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
        return new Components(List.of(new OpenApiDocumentServiceBean()), List.of(), List.of(), Set.of(), Map.of(),
                Collections::emptyList, Map.of(), qualifiers, Map.of());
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
            return ArcRecorder.syntheticBeanProviders.get(identifier).apply(null);
        }
    }
}
