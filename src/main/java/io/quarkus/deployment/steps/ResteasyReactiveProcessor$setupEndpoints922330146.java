/*
 * Registers a bean factory and method invokers for five REST resource classes: TransformResource,
 * VaultResource, PipelineResource, DestinationResource and SourceResource. The results are stored
 * under keys from "proxykey190" to "proxykey223". Each resource gets its factory first, bound to
 * the bean container under "proxykey180", followed by invokers for its endpoint methods. The
 * container must already be in the context when this step runs. Later steps fetch every stored
 * value by key, so renaming a key here without changing its readers breaks the wiring.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints922330146 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        // One recorder is created and reused for every factory and invoker call in this step.
        final ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The TransformResource factory receives the class only as a fully qualified name string,
        // plus the bean container read from "proxykey180".
        context.putValue("proxykey190",
                recorder.factory("io.debezium.platform.api.TransformResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180"))));
        // Each invoker is named by a nested class whose name joins the resource class,
        // "$quarkusrestinvoker$", the method name and a suffix. Only this string is passed, so it
        // must match that class name exactly.
        context.putValue("proxykey192",
                recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6"));
        // Across all five resources, the delete, get and getById invoker names share the same
        // suffix, while the post and put suffixes differ per resource.
        context.putValue("proxykey193",
                recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        context.putValue("proxykey194",
                recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        context.putValue("proxykey195",
                recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        context.putValue("proxykey196",
                recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273"));
        // The VaultResource block has the same shape as TransformResource: a factory, then post,
        // delete, get, getById and put invokers.
        context.putValue("proxykey197",
                recorder.factory("io.debezium.platform.api.VaultResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180"))));
        context.putValue("proxykey198",
                recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431"));
        context.putValue("proxykey199",
                recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        context.putValue("proxykey200",
                recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        context.putValue("proxykey201",
                recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        context.putValue("proxykey202",
                recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7"));
        // PipelineResource has two extra endpoints, sendSignal and getLogById, so its block holds
        // seven invokers, proxykey204 through proxykey210.
        context.putValue("proxykey203",
                recorder.factory("io.debezium.platform.api.PipelineResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180"))));
        context.putValue("proxykey204",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d"));
        context.putValue("proxykey205",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72"));
        context.putValue("proxykey206",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        context.putValue("proxykey207",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        context.putValue("proxykey208",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        context.putValue("proxykey209",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getLogById_ff884d7aa347ca5c08d05f73ce6b5edd1ac2976c"));
        context.putValue("proxykey210",
                recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464"));
        // DestinationResource follows the factory-plus-five-invokers pattern, under proxykey211
        // through proxykey216.
        context.putValue("proxykey211",
                recorder.factory("io.debezium.platform.api.DestinationResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180"))));
        context.putValue("proxykey212",
                recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca"));
        context.putValue("proxykey213",
                recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        context.putValue("proxykey214",
                recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        context.putValue("proxykey215",
                recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        context.putValue("proxykey216",
                recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf"));
        // SourceResource adds verifySignalConfiguration to the usual five, giving six invokers
        // under proxykey218 through proxykey223.
        context.putValue("proxykey217",
                recorder.factory("io.debezium.platform.api.SourceResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180"))));
        context.putValue("proxykey218",
                recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5"));
        context.putValue("proxykey219",
                recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f"));
        context.putValue("proxykey220",
                recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        context.putValue("proxykey221",
                recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        context.putValue("proxykey222",
                recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        context.putValue("proxykey223",
                recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5"));
    }

    /**
     * Returns an empty array; deploy_0 never reads its args parameter in this step.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
