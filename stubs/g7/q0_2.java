// Stand-in for kotlinx.coroutines' Dispatchers under its shrunk name g7.q0_2: c is the dispatcher for
// blocking work (Dispatchers.IO), served by kotlinx-coroutines.
package g7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class q0_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private q0_2() {
    }
}
