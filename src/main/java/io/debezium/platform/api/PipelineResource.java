/*
 * Exposes pipelines over HTTP at /api/pipelines. Listing, lookup, creation, update and deletion
 * all delegate to the injected PipelineService, and an empty result maps to 404. Two extra
 * endpoints act on one pipeline by id. One posts a signal and answers 202 with the signal the
 * service returns. The other reads the pipeline's log as UTF-8 plain text.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;

import java.net.URI;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.smallrye.common.annotation.RunOnVirtualThread;

@Path("/pipelines")
public class PipelineResource {

    /**
     * Injected through the constructor and used by every endpoint; no other state is kept between
     * requests.
     */
    private final PipelineService service;

    public PipelineResource(PipelineService service) {
        this.service = service;
    }

    @Operation(summary = "Returns all available pipelines")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Pipeline.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(service.list()).build();
    }

    @Operation(summary = "Returns a pipeline with given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Pipeline.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // A found pipeline gives 200 with it as the body; an empty findById result gives 404
        // without a body.
        return service.findById(id).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Creates a new pipeline")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Pipeline.class)))
    @POST
    public Response post(@NotNull @Valid Pipeline pipeline, @Context UriInfo uriInfo) {
        Pipeline created = service.create(pipeline);
        // Location is the request's absolute path plus the new id, so creating id 7 from
        // /api/pipelines gives /api/pipelines/7.
        URI uri = uriInfo.getAbsolutePathBuilder().path(String.valueOf(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @Operation(summary = "Updates an existing pipeline")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Pipeline.class)))
    @PUT
    @Path("/{id}")
    public Response put(@NotNull @Valid @EntityViewId("id") Pipeline pipeline) {
        // EntityViewId binds the {id} path segment as the view's id, so the URL, not the body,
        // picks the pipeline; an empty update result gives 404.
        return service.update(pipeline).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Deletes an existing pipeline")
    @APIResponse(responseCode = "204", description = "Pipeline deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Nothing is looked up first; 204 follows whenever service.delete returns without
        // throwing.
        service.delete(id);
        return Response.noContent().build();
    }

    @Operation(summary = "Sends a signal to the pipeline with given id")
    @APIResponses({
            @APIResponse(responseCode = "202", description = "Signal delivered to the pipeline",
                    content = @Content(schema = @Schema(implementation = SignalRequest.class))),
            @APIResponse(responseCode = "404", description = "No pipeline with that id") })
    @POST
    @Path("/{id}/signals")
    @Produces(MediaType.APPLICATION_JSON)
    public Response sendSignal(@PathParam("id") Long id, @NotNull @Valid SignalRequest signalRequest) {
        // The body must be non-null and pass Bean Validation before this runs. A present result is
        // sent back with 202, meaning accepted rather than completed, and an empty one gives 404.
        return service.signal(id, signalRequest).map(signal -> Response.accepted(signal).build())
                .orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Returns the log of the pipeline with given id")
    @APIResponse(responseCode = "200", content = @Content(mediaType = "text/plain", schema = @Schema(type = SchemaType.STRING)))
    @GET
    @Path("/{id}/logs")
    @Produces("text/plain;charset=UTF-8")
    @RunOnVirtualThread
    public Response getLogById(@PathParam("id") Long id) {
        // RunOnVirtualThread runs this handler on a virtual thread, so a blocking service.log call
        // does not hold an event-loop thread. The log text is the 200 body, or the answer is 404
        // when the result is empty.
        return service.log(id).map(log -> Response.ok(log).build()).orElse(Response.status(NOT_FOUND).build());
    }
}
