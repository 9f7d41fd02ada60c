package io.debezium.platform.data.dto;

/**
 * Whether the signal data collection exists, and why not where it does not.
 */
public record SignalCollectionVerifyResponse(boolean signalDataCollectionExists, String message) {
}
