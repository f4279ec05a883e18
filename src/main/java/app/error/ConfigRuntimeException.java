/*
 * Unchecked exception carrying only a detail message, so callers need not declare it.
 */
package app.error;

public class ConfigRuntimeException extends RuntimeException{

    public ConfigRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
