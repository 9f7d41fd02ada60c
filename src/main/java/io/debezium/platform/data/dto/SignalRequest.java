package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

/**
 * A signal for a pipeline: its id, its type and the data that goes with it.
 */
public record SignalRequest(@NotBlank String id, @NotBlank String type, @NotNull String data) {
}
