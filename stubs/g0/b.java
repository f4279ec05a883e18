// Stand-in for ARouter's interceptor service (InterceptorServiceImpl, shrunk to g0.b): a(index, latch,
// postcard) runs the interceptor at index of the router's chain (i0.a), handing it a g0.c callback.
package g0;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.thread.CancelableCountDownLatch;

import java.util.List;

public class b {
    private b() {
    }

    public static void a(int index, CancelableCountDownLatch latch, Postcard postcard) {
        List<IInterceptor> interceptors = i0.RouterAccess.interceptors();
        if (index < interceptors.size()) {
            interceptors.get(index).process(postcard, new c(latch, index, postcard));
        }
    }
}
