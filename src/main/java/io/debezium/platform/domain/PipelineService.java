/*
 * Stores pipelines like the other view services and keeps the pipeline runtime in step with that
 * store. Create and update hand the stored pipeline to the runtime to deploy. Delete asks the
 * runtime to undeploy before removing the pipeline. Before a pipeline is stored, the source,
 * destination and transforms it names by id are swapped for the views the other services hold.
 * Signals and log requests reach the runtime only for a pipeline stored here; otherwise the result
 * is empty.
 */
package io.debezium.platform.domain;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.View;
import io.debezium.platform.environment.PipelineRuntime;

import java.util.Optional;

/**
 * Keeps the pipelines and hands each one to the pipeline runtime, which runs it.
 */
public class PipelineService extends ViewService<Pipeline> {

    private final SourceService sources;
    private final DestinationService destinations;
    private final TransformService transforms;
    private final PipelineRuntime runtime;

    public PipelineService(SourceService sources, DestinationService destinations, TransformService transforms,
            PipelineRuntime runtime) {
        this.sources = sources;
        this.destinations = destinations;
        this.transforms = transforms;
        this.runtime = runtime;
    }

    @Override
    public Pipeline create(Pipeline pipeline) {
        Pipeline created = super.create(resolve(pipeline));
        // Deploys after storing, so the runtime gets the pipeline with its new id.
        runtime.deploy(created);
        return created;
    }

    @Override
    public Optional<Pipeline> update(Pipeline pipeline) {
        Optional<Pipeline> updated = super.update(resolve(pipeline));
        // Deploys only when an item with that id was found and replaced.
        updated.ifPresent(runtime::deploy);
        return updated;
    }

    @Override
    public boolean delete(Long id) {
        // The runtime is asked to undeploy before the store removal, even when no pipeline has
        // this id.
        runtime.undeploy(id);
        return super.delete(id);
    }

    public Optional<SignalRequest> signal(Long id, SignalRequest signal) {
        return findById(id).map(pipeline -> {
            runtime.signal(id, signal);
            return signal;
        });
    }

    public Optional<String> log(Long id) {
        return findById(id).map(pipeline -> runtime.log(id));
    }

    // A pipeline names its source, destination and transforms by id: it refers to the stored ones.
    private Pipeline resolve(Pipeline pipeline) {
        pipeline.setSource(resolve(sources, pipeline.getSource()));
        pipeline.setDestination(resolve(destinations, pipeline.getDestination()));
        if (pipeline.getTransforms() != null) {
            pipeline.setTransforms(pipeline.getTransforms().stream().map(t -> resolve(transforms, t)).toList());
        }
        return pipeline;
    }

    private static <T extends View> T resolve(ViewService<T> service, T reference) {
        // Example: a source sent as {"id":1} becomes the stored source 1. With no id, or an id
        // nothing is stored under, the reference is kept as sent.
        return reference.getId() == null ? reference : service.findById(reference.getId()).orElse(reference);
    }
}
