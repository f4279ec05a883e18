// Part of the stand-in for ARouter's launcher (i0.a): lets the interceptor service stand-in (g0.b) read
// the router's interceptor chain.
package i0;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Collections;
import java.util.List;

public final class RouterAccess {
    private RouterAccess() {
    }

    public static List<IInterceptor> interceptors() {
        Routes routes = Routes.current();
        return routes == null ? Collections.<IInterceptor>emptyList() : routes.interceptors;
    }
}
