/*
 * Delivers a delayed failure to the view model's dataResult, choosing a not-found resource for
 * NotFoundException and an error resource otherwise. ExceptionHandler computes the message and
 * posts this runnable when loading has not yet been shown for THROTTLE_INTERVAL.
 */
package app.base2;

import api.NotFoundException;

import com.dratavia.dolphin.vo.Resource;

public final class ErrorPostRunnable implements Runnable {
    public final LoginViewModel viewModel;
    public final Throwable throwable;
    public final String message;
    
    public ErrorPostRunnable(LoginViewModel viewModel, Throwable throwable, String message) {
        this.viewModel = viewModel;
        this.throwable = throwable;
        this.message = message;
    }
    
    @Override
    public final void run() {
        viewModel.isDelivering = false;
        // Resetting to -1 makes the next post method deliver at once.
        viewModel.lastEventTime = -1;
        if (throwable instanceof NotFoundException) {
            viewModel.dataResult.setValue(Resource.Companion.notFind(message, null));
        } else {
            viewModel.dataResult.setValue(Resource.Companion.error(message, null));
        }
        viewModel.isDelivering = true;
    }
}
