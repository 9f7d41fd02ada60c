/*
 * Registers Hibernate ORM proxy class details for seven entity types, then publishes three session
 * suppliers for the default persistence unit. deploy names the current step and passes an empty
 * value array to deploy_0. deploy_0 builds a map from entity class name to proxy details, wraps it
 * in a PreGeneratedProxies holder, and hands that holder to a HibernateOrmRecorder. It then stores
 * three suppliers from the recorder in the shared startup context, so any code that reads those
 * keys depends on this task having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so the work below is recorded under this step
        // in the startup context.
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        // The array from $quarkus$createArray is empty, so deploy_0 never reads values.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // This holder gets its map only at the end, after all seven entries are in place.
        PreGeneratedProxies proxyHolder = new PreGeneratedProxies();
        // Pre-generated Hibernate proxy classes, keyed by entity class name
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxyMap = new HashMap<>();
        // Every entry gets a new holder and a new TreeSet. If the variables were reused without
        // new objects, every map value would point at the last holder and its interface set.
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> interfaces = new TreeSet<>();
        // The only proxy interface listed for each entity is HibernateProxy.
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$HQORky3D");
        // The proxy class name is the entity name plus a suffix. The HashMap silently replaces an
        // earlier holder if a key is repeated.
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
        // The nested class uses the binary name with '$', the same form that Class.getName
        // returns.
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
        // The map is attached before the recorder is built, so the recorder is created with all
        // seven entries.
        proxyHolder.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxyHolder);
        // All three suppliers come from one recorder and share its proxy details. Readers must use
        // these exact key strings.
        startupContext.putValue("proxykey89", recorder.sessionFactorySupplier("<default>"));
        startupContext.putValue("proxykey92", recorder.sessionSupplier("<default>"));
        startupContext.putValue("proxykey95", recorder.statelessSessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() {
        // Empty because this step passes no values into deploy_0.
        return new Object[0];
    }

}
