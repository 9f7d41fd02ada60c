/*
 * Exposes sources over HTTP at /api/sources with list, lookup, create, update and delete
 * endpoints. These delegate to the injected SourceService and map an empty result to 404. One
 * extra endpoint checks whether a database holds the signal table described in the request body.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.dto.SignalCollectionVerifyResponse;
import io.debezium.platform.domain.SourceService;
import io.debezium.platform.domain.views.Source;

import java.net.URI;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

@Path("/sources")
public class SourceResource {

    /**
     * Constructor-injected and shared by all endpoints; the resource keeps no other state.
     */
    private final SourceService service;

    public SourceResource(SourceService service) {
        this.service = service;
    }

    @Operation(summary = "Returns all available sources")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Source.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(service.list()).build();
    }

    @Operation(summary = "Returns a source with given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Source.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // Answers 200 with the source when findById finds one, otherwise 404 with no body.
        return service.findById(id).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Creates a new source")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Source.class)))
    @POST
    public Response post(@NotNull @Valid Source source, @Context UriInfo uriInfo) {
        Source created = service.create(source);
        // Builds Location from the request's absolute path and the created id: POST /api/sources
        // creating id 3 gives /api/sources/3.
        URI uri = uriInfo.getAbsolutePathBuilder().path(String.valueOf(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @Operation(summary = "Updates an existing source")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Source.class)))
    @PUT
    @Path("/{id}")
    public Response put(@NotNull @Valid @EntityViewId("id") Source source) {
        // The {id} path segment supplies the view's id through EntityViewId; an empty update
        // result gives 404.
        return service.update(source).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Deletes an existing source")
    @APIResponse(responseCode = "204", description = "Source deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // No lookup precedes the delete, so 204 is sent whenever service.delete returns normally.
        service.delete(id);
        return Response.noContent().build();
    }

    @Operation(summary = "Verifies that the signal data collection of a source's database exists")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = SignalCollectionVerifyResponse.class)))
    @POST
    @Path("/signals/verify")
    public Response verifySignalConfiguration(@NotNull @Valid SignalCollectionVerifyRequest request) {
        // Always answers 200 with whatever verifySignalCollection returns and never chooses 404
        // itself. The two-segment /signals/verify path cannot be taken for the one-segment /{id}
        // template.
        return Response.ok(service.verifySignalCollection(request)).build();
    }
}
