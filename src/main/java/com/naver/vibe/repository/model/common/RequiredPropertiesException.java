/*
 * Unchecked IllegalStateException whose message puts "Missing required properties " before the
 * given property names.
 */
package com.naver.vibe.repository.model.common;

public class RequiredPropertiesException extends IllegalStateException {
    public RequiredPropertiesException(final String properties) {
        super("Missing required properties " + properties);
    }
}
