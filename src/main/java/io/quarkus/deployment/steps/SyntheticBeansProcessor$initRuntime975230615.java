/*
 * Wraps values that earlier startup steps left in the shared StartupContext into bean creation
 * functions, then registers them with ArcRecorder by bean identifier. Each wrapped result goes
 * back into the context under a new key before the two maps are filled, because the map entries
 * read those keys. The Vert.x value from VertxCoreProcessor.build and the executor from
 * ThreadPoolSetup.createExecutor must already be in the context, so those steps have to run first.
 * Keys that need an activity check appear in both maps under the same identifier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Names the running step on the shared context before deploy_0 does any work.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {

        // Every createFunction call below uses this one recorder, and it also receives the two
        // finished maps at the end.
        ArcRecorder recorder = new ArcRecorder();


        // Each put in this run stores a wrapped value under a new key. The overload is chosen by
        // the cast, Supplier or RuntimeValue, and a stored value of another type fails here with
        // ClassCastException.
        context.putValue("proxykey151", recorder.createFunction((Supplier) context.getValue("proxykey12")));
        // This source goes to the Object overload rather than the Supplier one because the thread
        // pool step stores the raw executor under proxykey37, not a supplier.
        context.putValue("proxykey152", recorder.createFunction(context.getValue("proxykey37")));
        context.putValue("proxykey153", recorder.createFunction((Supplier) context.getValue("proxykey41")));
        context.putValue("proxykey154", recorder.createFunction((Supplier) context.getValue("proxykey43")));
        context.putValue("proxykey155", recorder.createFunction((Supplier) context.getValue("proxykey45")));
        context.putValue("proxykey156", recorder.createFunction((Supplier) context.getValue("proxykey44")));

        // The command-line arguments are read under a fixed context name rather than a proxy key.
        // They feed the java.lang.Object bean entry below through proxykey157.
        context.putValue("proxykey157", recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey158", recorder.createFunction((Supplier) context.getValue("proxykey54")));
        // The values under proxykey57, proxykey63 and proxykey64 are cast to RuntimeValue, so
        // these three lines take the RuntimeValue overload rather than the Supplier one.
        context.putValue("proxykey159", recorder.createFunction((RuntimeValue) context.getValue("proxykey57")));
        context.putValue("proxykey160", recorder.createFunction((Supplier) context.getValue("proxykey61")));
        context.putValue("proxykey161", recorder.createFunction((RuntimeValue) context.getValue("proxykey63")));
        context.putValue("proxykey162", recorder.createFunction((RuntimeValue) context.getValue("proxykey64")));
        context.putValue("proxykey167", recorder.createFunction((Supplier) context.getValue("proxykey93")));
        context.putValue("proxykey168", recorder.createFunction((Supplier) context.getValue("proxykey94")));
        context.putValue("proxykey169", recorder.createFunction((Supplier) context.getValue("proxykey110")));
        context.putValue("proxykey170", recorder.createFunction((Supplier) context.getValue("proxykey144")));
        context.putValue("proxykey171", recorder.createFunction((Supplier) context.getValue("proxykey146")));
        context.putValue("proxykey172", recorder.createFunction((Supplier) context.getValue("proxykey149")));
        // Maps each bean identifier to its creation function. Most values come from the keys
        // stored just above; for example, proxykey154 wraps the Vert.x value from proxykey43. The
        // others, such as proxykey92 or proxykey86, are taken as earlier steps stored them, with
        // no wrapping here.
        HashMap creationFunctions = new HashMap();
        creationFunctions.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", context.getValue("proxykey92"));
        // The two EventLoopGroup entries differ only by their suffix. This one is fed from
        // proxykey45, the boss supplier, and the one further down is fed from proxykey44, the main
        // supplier.
        creationFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey155"));
        creationFunctions.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", context.getValue("proxykey102"));
        creationFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", context.getValue("proxykey170"));
        creationFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey157"));
        creationFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey161"));
        creationFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", context.getValue("proxykey99"));
        creationFunctions.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", context.getValue("proxykey158"));
        creationFunctions.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", context.getValue("proxykey95"));
        // The ExecutorService bean comes from proxykey12. The ScheduledExecutorService entry
        // further down uses proxykey152, the wrapped executor from ThreadPoolSetup.
        creationFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", context.getValue("proxykey151"));
        creationFunctions.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", context.getValue("proxykey168"));
        creationFunctions.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey86"));
        creationFunctions.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", context.getValue("proxykey169"));
        creationFunctions.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", context.getValue("proxykey89"));
        creationFunctions.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", context.getValue("proxykey167"));
        creationFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey153"));
        creationFunctions.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", context.getValue("proxykey160"));
        creationFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey156"));
        creationFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey152"));
        creationFunctions.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", context.getValue("proxykey171"));
        creationFunctions.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", context.getValue("proxykey159"));
        creationFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey162"));
        creationFunctions.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", context.getValue("proxykey172"));
        creationFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey154"));
        // Only the Flyway, FlywayContainer and AgroalDataSource identifiers get an activity
        // supplier, and each key here matches its creationFunctions key character for character.
        HashMap checkActiveSuppliers = new HashMap();
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", context.getValue("proxykey101"));
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", context.getValue("proxykey97"));
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey84"));
        // Called last, once both maps are complete, so the recorder receives every entry put
        // above.
        recorder.initRuntimeSupplierBeans(creationFunctions, checkActiveSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
