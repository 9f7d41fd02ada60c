/*
 * Does the static-init counterpart of the runtime synthetic bean step. Three context values are
 * wrapped into creation functions and stored under proxykey164 to proxykey166, then handed to
 * ArcRecorder.initStaticSupplierBeans keyed by bean identifier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {

        ArcRecorder recorder = new ArcRecorder();


        // The value under proxykey69 is cast to RuntimeValue and takes that overload, while
        // proxykey80 and proxykey108 are cast to Supplier.
        context.putValue("proxykey164", recorder.createFunction((RuntimeValue) context.getValue("proxykey69")));
        context.putValue("proxykey165", recorder.createFunction((Supplier) context.getValue("proxykey80")));
        context.putValue("proxykey166", recorder.createFunction((Supplier) context.getValue("proxykey108")));
        HashMap creationFunctions = new HashMap();
        creationFunctions.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", context.getValue("proxykey166"));
        creationFunctions.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", context.getValue("proxykey164"));
        creationFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey165"));
        // Left empty because none of these three beans has an activity check, but the recorder is
        // still given a map.
        HashMap checkActiveSuppliers = new HashMap();
        recorder.initStaticSupplierBeans(creationFunctions, checkActiveSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
