/*
 * Coroutine exception handler that turns a failure into a dataResult update while keeping loading
 * visible for at least THROTTLE_INTERVAL. It uses the same timing as LoginViewModel's post
 * methods, but it writes dataResult and tells NotFoundException apart from other failures. A
 * failure that arrives too early is handed to ErrorPostRunnable for delayed delivery.
 */
package app.base2;

import api.NotFoundException;

import android.os.Handler;

import com.dratavia.dolphin.vo.Resource;

import app.util.ErrorMessages;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

// 协程异常处理器
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;
    
    public ExceptionHandler(CoroutineContext.Key key, LoginViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
    
    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Locks the same monitor as the view model's synchronized start and post methods, so the
        // flags and lastEventTime change together.
        synchronized (viewModel) {
            String message = ErrorMessages.getErrorMessage(throwable);
            
            viewModel.isResultSet = true;
            viewModel.isScheduled = false;
            
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - viewModel.lastEventTime;
            
            // Example: loading shown at t=1000 and failure at t=1300 give an interval of 300, so
            // delivery is posted 200 ms later, at t=1500. With lastEventTime at -1, loading was
            // never shown and the result goes out at once.
            if (interval >= LoginViewModel.THROTTLE_INTERVAL || viewModel.lastEventTime == -1) {
                if (throwable instanceof NotFoundException) {
                    viewModel.dataResult.setValue(Resource.Companion.notFind(message, null));
                } else {
                    viewModel.dataResult.setValue(Resource.Companion.error(message, null));
                }
            } else if (!viewModel.isDelivering) {
                new Handler().postDelayed(new ErrorPostRunnable(viewModel, throwable, message),
                        LoginViewModel.THROTTLE_INTERVAL - interval);
            }
        }
    }
}
