/*
 * Stand-in for the JAX-RS integration that honours @EntityViewId: reads a JSON body with
 * Jackson's server reader, then gives a body parameter annotated @EntityViewId("name") the id
 * in the path parameter of that name.
 */
package io.quarkus.runner.host;

import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Parameter;
import java.lang.reflect.Type;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.MediaType;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;
import com.fasterxml.jackson.databind.ObjectMapper;

public class EntityViewIdReader extends ServerJacksonMessageBodyReader {

    public EntityViewIdReader(ObjectMapper mapper) {
        super(mapper);
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, MediaType mediaType, ServerRequestContext context)
            throws IOException {
        Object body = super.readFrom(type, genericType, mediaType, context);
        ResteasyReactiveRequestContext request = (ResteasyReactiveRequestContext) context;
        for (Parameter parameter : request.getTarget().getLazyMethod().getMethod().getParameters()) {
            EntityViewId id = parameter.getAnnotation(EntityViewId.class);
            if (id != null && body != null) {
                setId(body, request.getPathParameter(id.value(), false));
            }
        }
        return body;
    }

    private static void setId(Object body, String id) {
        try {
            body.getClass().getMethod("setId", Long.class).invoke(body, Long.valueOf(id));
        } catch (NumberFormatException e) {
            throw new NotFoundException(e);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot set the id of " + body.getClass().getName(), e);
        }
    }
}
