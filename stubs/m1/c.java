// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// m1.c: Glide. c(context) is the retriever (g: for a fragment, f: for an activity); f(activity) is
// Glide.with(activity). The request managers it hands out are the app's generated z2.e_2.
package m1;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public class c {
    private static volatile c glide;
    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    /** Glide.get */
    public static c b(Context context) {
        c g = glide;
        if (g == null) {
            synchronized (c.class) {
                g = glide;
                if (g == null) glide = g = new c(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
        return g;
    }

    public Context context() {
        return context;
    }

    /** The request-manager retriever (Glide.getRetriever). */
    public static Retriever c(Context context) {
        return new Retriever(b(context));
    }

    /** Glide.with(activity) */
    public static z2.e_2 f(Activity activity) {
        return c(activity).f(activity);
    }

    public static final class Retriever {
        private final c glide;

        Retriever(c glide) {
            this.glide = glide;
        }

        /**
         * Builds a new manager on every call, whereas Glide's retriever hands back the one manager
         * it keeps for each activity or fragment; here the real manager is looked up later, once
         * per request.
         */
        private z2.e_2 manager(Context context, Object owner) {
            z2.e_2 manager = new z2.e_2(glide, null, null, context);
            manager.owner(owner);
            return manager;
        }

        /** For a fragment. */
        public z2.e_2 g(Fragment fragment) {
            return manager(fragment.requireContext(), fragment);
        }

        /** For an activity. */
        public z2.e_2 f(Activity activity) {
            return manager(activity, activity);
        }

        /** For a view. */
        public z2.e_2 h(View view) {
            return manager(view.getContext(), view);
        }

        /** For a context. */
        public z2.e_2 e(Context context) {
            return manager(context, context);
        }
    }
}
