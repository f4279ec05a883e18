/*
 * Router interceptor that casts the callback to g0.c, counts down its a, and calls g0.b.a with the
 * index after b_3 and the postcard, without calling onContinue or onInterrupt.
 */
package app.imageloader;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(name = "router", priority = 8)
public final class RouterInterceptor implements IInterceptor {
    // 计数减一，并直接执行拦截器链中的下一个拦截器
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Log.v("callback",callback.toString());
        // Throws ClassCastException if the callback is not a g0.c.
        g0.c chain = (g0.c)callback;
        chain.a.countDown();
        g0.b.a(chain.b_3 + 1, chain.a, postcard);
    }
    @Override
    public void init(Context context) {
    }
}
