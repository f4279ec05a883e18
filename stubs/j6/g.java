// Stand-in for kotlinx.coroutines' BuildersKt under its shrunk name j6.g: o0 is launch$default, the
// call Kotlin's launch(...) with default arguments compiles to. It hands on to the served
// kotlinx-coroutines launch: a null context means none added, a null start means DEFAULT.
package j6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class g {
    private g() {
    }

    public static Job o0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                         int defaultsMask, Object unused) {
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                block);
    }
}
