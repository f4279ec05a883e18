/*
 * Unchecked exception that passes its detail message straight to RuntimeException.
 */
package app.error;

public class DataRuntimeException extends RuntimeException{

    public DataRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
