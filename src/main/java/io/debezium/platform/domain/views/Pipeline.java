/*
 * A view tying one source and one destination, plus an optional list of transforms, each held as a
 * full view object.
 */
package io.debezium.platform.domain.views;

import java.util.List;

import jakarta.validation.constraints.NotNull;

/**
 * Streams the changes of one source, through its transforms, to one destination.
 */
public class Pipeline extends View {

    /**
     * Validation refuses a pipeline body without a source or a destination; the tests check the
     * 400 for a missing destination.
     */
    @NotNull
    private Source source;
    @NotNull
    private Destination destination;
    /**
     * May be null; PipelineService resolves transforms only when a list is given.
     */
    private List<Transform> transforms;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public List<Transform> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<Transform> transforms) {
        this.transforms = transforms;
    }
}
