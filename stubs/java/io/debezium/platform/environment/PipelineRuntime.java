/*
 * Stand-in for the pipeline runtime: the host that would run each pipeline, deliver the signals
 * sent to it and write its log. Here it runs nothing; it keeps, for each pipeline, the log of
 * what it was given.
 */
package io.debezium.platform.environment;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.views.Pipeline;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PipelineRuntime {

    private final Map<Long, StringBuffer> logs = new ConcurrentHashMap<>();

    public void deploy(Pipeline pipeline) {
        boolean deployed = logs.containsKey(pipeline.getId());
        write(pipeline.getId(), (deployed ? "updated" : "deployed") + " pipeline " + pipeline.getName()
                + " with source " + pipeline.getSource() + ", destination " + pipeline.getDestination()
                + " and transforms " + pipeline.getTransforms());
    }

    public void undeploy(Long id) {
        logs.remove(id);
    }

    public void signal(Long id, SignalRequest signal) {
        write(id, "received signal " + signal.id() + " of type " + signal.type() + " with data " + signal.data());
    }

    public String log(Long id) {
        return String.valueOf(logs.getOrDefault(id, new StringBuffer()));
    }

    private void write(Long id, String line) {
        logs.computeIfAbsent(id, key -> new StringBuffer()).append(Instant.now() + " " + line + "\n");
    }
}
