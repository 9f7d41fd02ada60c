/*
 * Exposes transforms over HTTP at /api/transforms, delegating list, lookup, create, update and
 * delete to the injected TransformService. Lookups and updates turn an empty service result into
 * 404. Creation answers 201 with the new resource's URI, and deletion answers 204.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import io.debezium.platform.domain.TransformService;
import io.debezium.platform.domain.views.Transform;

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

@Path("/transforms")
public class TransformResource {

    /**
     * Set by constructor injection and shared across all requests; no other state is held.
     */
    private final TransformService service;

    public TransformResource(TransformService service) {
        this.service = service;
    }

    @Operation(summary = "Returns all available transforms")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Transform.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(service.list()).build();
    }

    @Operation(summary = "Returns a transform with given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Transform.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // A found transform is the 200 body; an empty findById result gives 404 without a body.
        return service.findById(id).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Creates a new transform")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Transform.class)))
    @POST
    public Response post(@NotNull @Valid Transform transform, @Context UriInfo uriInfo) {
        Transform created = service.create(transform);
        // The new id is appended to the request's absolute path, so creating id 5 via
        // /api/transforms yields Location /api/transforms/5.
        URI uri = uriInfo.getAbsolutePathBuilder().path(String.valueOf(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @Operation(summary = "Updates an existing transform")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Transform.class)))
    @PUT
    @Path("/{id}")
    public Response put(@NotNull @Valid @EntityViewId("id") Transform transform) {
        // EntityViewId takes the view's id from the {id} path segment, so the URL chooses which
        // transform is updated; an empty result gives 404.
        return service.update(transform).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Deletes an existing transform")
    @APIResponse(responseCode = "204", description = "Transform deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // No existence check is done before deleting; 204 is returned whenever service.delete
        // completes without an exception.
        service.delete(id);
        return Response.noContent().build();
    }
}
