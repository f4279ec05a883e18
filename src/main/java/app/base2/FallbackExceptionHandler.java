/*
 * Coroutine exception handler that forwards every uncaught throwable to LoginViewModel.postError,
 * so the failure reaches loginResult with the same minimum-loading throttling but without
 * ExceptionHandler's not-found distinction.
 */
package app.base2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 简单异常处理器
 */
public final class FallbackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;
    
    public FallbackExceptionHandler(CoroutineContext.Key key, LoginViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
    
    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        viewModel.postError(throwable);
    }
}
