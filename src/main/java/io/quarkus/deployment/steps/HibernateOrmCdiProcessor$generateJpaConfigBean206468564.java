/*
 * Registers Hibernate ORM proxy details for seven entity types and publishes a JPA configuration
 * supplier built from runtime settings. deploy names the step and calls deploy_0 with an empty
 * array. deploy_0 fills an entity-to-proxy map and gives it to a HibernateOrmRecorder through a
 * PreGeneratedProxies holder. It then reads the Hibernate ORM runtime configuration mapping from
 * the active configuration and stores the recorder's supplier for it in the shared startup
 * context. This task builds its own recorder and proxy map and shares no objects with other
 * startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set first so the following work is recorded under this step in the
        // startup context.
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        // values stays empty, so deploy_0 reads nothing from it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // The holder receives the map only after all seven entries are added.
        PreGeneratedProxies proxyHolder = new PreGeneratedProxies();
        // Pre-generated Hibernate proxy classes, keyed by entity class name
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxyMap = new HashMap<>();
        // A new holder and a new TreeSet are created per entity. Sharing them between entities
        // would leave every map value equal to the last one configured.
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$HQORky3D");
        // Keys are entity class names, and the value's class name adds a proxy suffix. A repeated
        // key would replace the earlier entry.
        proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$fPE71I50");
        proxyMap.put("io.debezium.platform.data.model.PipelineEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$lLVSUu1Z");
        proxyMap.put("io.debezium.platform.data.model.DestinationEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$LMcJNJIX");
        proxyMap.put("io.debezium.platform.data.model.SourceEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$C6Y6nAVe");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$UxcVyNoY");
        proxyMap.put("io.debezium.platform.data.model.VaultEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        interfaces = new TreeSet<>();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$H2SdRLf4");
        // The nested class key uses the '$' binary name, which matches Class.getName.
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
        proxyHolder.setProxies(proxyMap);
        // The proxy details must be complete before this constructor runs.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxyHolder);
        // The cast is needed because getConfigMapping is a SmallRye method that is not on the
        // MicroProfile Config interface. It throws ClassCastException if a different Config
        // implementation is active.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Settings are read only from properties under the "quarkus.hibernate-orm" prefix.
        HibernateOrmRuntimeConfig runtimeConfig = config
                .getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        Supplier<?> jpaConfigSupplier = recorder.jpaConfigSupplier(runtimeConfig);
        // The supplier is stored as-is under this key, and readers must use the same exact string.
        startupContext.putValue("proxykey54", jpaConfigSupplier);
    }

    public Object[] $quarkus$createArray() {
        // Empty because this step passes no values into deploy_0.
        return new Object[0];
    }

}
