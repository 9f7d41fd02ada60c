/*
 * Exposes vaults over HTTP at /api/vaults, passing list, lookup, create, update and delete to the
 * injected VaultService. Empty lookup or update results become 404. Creation answers 201 with a
 * Location header, and deletion answers 204.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import io.debezium.platform.domain.VaultService;
import io.debezium.platform.domain.views.Vault;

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

@Path("/vaults")
public class VaultResource {

    /**
     * Injected once through the constructor and used by every endpoint.
     */
    private final VaultService service;

    public VaultResource(VaultService service) {
        this.service = service;
    }

    @Operation(summary = "Returns all available vaults")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Vault.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(service.list()).build();
    }

    @Operation(summary = "Returns a vault with given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Vault.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // Answers 200 with the vault when findById finds it; otherwise 404 with no body.
        return service.findById(id).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Creates a new vault")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Vault.class)))
    @POST
    public Response post(@NotNull @Valid Vault vault, @Context UriInfo uriInfo) {
        Vault created = service.create(vault);
        // Location joins the request's absolute path and the created id: POST /api/vaults creating
        // id 12 gives /api/vaults/12.
        URI uri = uriInfo.getAbsolutePathBuilder().path(String.valueOf(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @Operation(summary = "Updates an existing vault")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Vault.class)))
    @PUT
    @Path("/{id}")
    public Response put(@NotNull @Valid @EntityViewId("id") Vault vault) {
        // Via EntityViewId the {id} path segment becomes the view's id, so the URL picks the
        // vault; an empty update result gives 404.
        return service.update(vault).map(item -> Response.ok(item).build()).orElse(Response.status(NOT_FOUND).build());
    }

    @Operation(summary = "Deletes an existing vault")
    @APIResponse(responseCode = "204", description = "Vault deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Deleting is not preceded by a lookup; 204 follows whenever service.delete returns
        // normally.
        service.delete(id);
        return Response.noContent().build();
    }
}
