// Stand-in for the callback of ARouter's interceptor service (InterceptorServiceImpl's anonymous
// InterceptorCallback, shrunk to g0.c): a the latch counting the interceptors still to run, b_3 the
// index of the interceptor it was given to. Continue counts down and runs the next interceptor;
// interrupt marks the postcard and cancels the latch.
package g0;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.thread.CancelableCountDownLatch;

public class c implements InterceptorCallback {
    public final CancelableCountDownLatch a;
    public final int b_3;
    private final Postcard postcard;

    public c(CancelableCountDownLatch latch, int index, Postcard postcard) {
        this.a = latch;
        this.b_3 = index;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        a.countDown();
        b.a(b_3 + 1, a, postcard);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        postcard.setTag(exception == null ? new HandlerException("No message.") : exception);
        a.cancel();
    }
}
