/*
 * Stand-in for ArC's endpoint validation interceptor: validates the @Valid and @NotNull parameters
 * of a resource method before it runs and throws a violation as
 * ResteasyReactiveViolationException, which the registered mapper turns into a 400 report.
 */
package io.quarkus.runner.host;

import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.executable.ExecutableValidator;

public final class EndpointValidation {

    private static final ExecutableValidator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator()
            .forExecutables();

    private EndpointValidation() {
    }

    public static void validate(Object resource, String methodName, Object[] args) {
        Method method = Arrays.stream(resource.getClass().getDeclaredMethods())
                .filter(candidate -> candidate.getName().equals(methodName))
                .findFirst()
                .orElseThrow();
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validateParameters(resource, method, args);
        if (!violations.isEmpty()) {
            throw new ResteasyReactiveViolationException(violations);
        }
    }
}
