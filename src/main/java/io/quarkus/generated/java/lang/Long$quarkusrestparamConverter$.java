package io.quarkus.generated.java.lang;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

/**
 * Converts the text of a path parameter to the Long the resource method takes.
 */
public class Long$quarkusrestparamConverter$ implements ParameterConverter {

    @Override
    public Object convert(Object parameter) {
        // Text that is not a number throws NumberFormatException; the tests expect 404 then.
        return Long.valueOf((String) parameter);
    }

}
