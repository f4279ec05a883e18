/*
 * Coroutine exception handler for a paging loader: any uncaught failure in its context becomes a
 * FAILED NetworkState with a readable message, posted to that loader's state.
 */
package app.paging;

import app.util.ErrorMessages;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import network.state.NetworkState;
import network.Status;

public final class LoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BasePagingSource loader;

    /**
     * The key should be CoroutineExceptionHandler.Key, since coroutines look the handler up by
     * that key.
     */
    public LoadErrorHandler(CoroutineContext.Key<?> key, BasePagingSource loader) {
        super(key);
        this.loader = loader;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        this.loader.getState().postValue(new NetworkState(Status.FAILED, ErrorMessages.getErrorMessage(exception)));
    }
}
