package server;

/**
 * A failed call of the backend stand-in. BackendServer answers it with HTTP 200 and the app's
 * response wrapper ({@code com.dratavia.dolphin.vo.HttpResponse}: responseCode, message, data)
 * carrying {@link #code} and the message, so the app's own error handling shows it.
 */
public final class ApiError extends RuntimeException {
    /** The call succeeded. */
    public static final int OK = 200;
    /** A business error whose message the app shows as it is (wrong password, bad code, ...). */
    public static final int BAD_REQUEST = 400;
    /** No token, an unknown token or a logged-out token: the login has expired. */
    public static final int UNAUTHORIZED = 401;
    /** The caller may not do this. */
    public static final int FORBIDDEN = 403;
    /** The record asked for does not exist (any more). */
    public static final int NOT_FOUND = 404;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError bad(String message) {
        return new ApiError(BAD_REQUEST, message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(NOT_FOUND, message);
    }

    public static ApiError unauthorized() {
        return new ApiError(UNAUTHORIZED, "用户权限已过期，请重新登录");
    }
}
