// Stand-in for ARouter's launcher (com.alibaba.android.arouter.launcher.ARouter, shrunk to i0.a): the
// app opens screens with i0.a.c().a(Uri.parse(path)).navigation(), injects with .d(this) and asks for
// services with .f(Class). ARouter's own runtime finds its route tables by scanning dex files, which
// this host has not, so this router resolves paths itself against the @Route of the activities the
// app's manifest declares (see Routes), starts the activity with the Uri's query parameters as extras
// (typed after the target's @Autowired fields, as ARouter does), runs the @Interceptor chain through
// g0.b, and hands lost paths to the app's DegradeService. Inject uses the target's generated
// "$$ARouter$$Autowired" class, or else fills its @Autowired fields from the extras.
package i0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.thread.CancelableCountDownLatch;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class a {
    private static final a INSTANCE = new a();

    private a() {
    }

    /** The router (ARouter.getInstance). */
    public static a c() {
        // Always returns the router. ARouter.getInstance throws when init has not been called, but
        // this stub needs no init: it routes in the running application that context() finds.
        return INSTANCE;
    }

    static Context context() {
        Context c = null;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) c = (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no running application
        }
        if (c == null) throw new IllegalStateException("no application to route in");
        return c;
    }

    /** Builds a navigation to the Uri's path (ARouter.build(Uri)). */
    public Navigation a(Uri uri) {
        return new Navigation(uri);
    }

    /** Fills the target's @Autowired fields from its intent or arguments (ARouter.inject). */
    public void d(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true, target.getClass().getClassLoader());
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
            return;
        } catch (ClassNotFoundException e) {
            // no generated injector: fill the fields here
        } catch (ReflectiveOperationException e) {
            // Any other failure to build the generated injector throws here. ARouter's autowired
            // service catches such a failure and skips that class from then on.
            throw new IllegalStateException("cannot inject " + target.getClass().getName(), e);
        }
        // Reached only when the target has no generated injector. ARouter then leaves the fields
        // untouched, while this stub fills them by reflection from the extras. It walks up the
        // superclasses until it reaches one whose name starts with android.
        Bundle extras = extrasOf(target);
        if (extras == null) return;
        Routes routes = Routes.get(context());
        for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            ClassAnnotations ann = routes.annotationsOf(type.getName());
            if (ann == null) continue;
            for (ClassAnnotations.Field f : ann.fields) {
                Map<String, Object> autowired = f.annotations.get(ClassAnnotations.AUTOWIRED);
                if (autowired == null) continue;
                String key = ClassAnnotations.string(autowired, "name", "");
                if (key.isEmpty()) key = f.name;
                if (!extras.containsKey(key)) continue;
                try {
                    Field field = type.getDeclaredField(f.name);
                    field.setAccessible(true);
                    Object value = convert(extras.get(key), field.getType());
                    if (value != null || !field.getType().isPrimitive()) field.set(target, value);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that cannot take the value keeps its own
                }
            }
        }
    }

    /** The service the app provides for the given interface, or null (ARouter.navigation(Class)). */
    public <T> T f(Class<? extends T> service) {
        return Routes.get(context()).provider(service);
    }

    private static Bundle extrasOf(Object target) {
        if (target instanceof Activity) {
            Intent intent = ((Activity) target).getIntent();
            return intent == null ? null : intent.getExtras();
        }
        try {
            Object args = target.getClass().getMethod("getArguments").invoke(target);
            return args instanceof Bundle ? (Bundle) args : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The value as the given field type, or null when it does not convert. */
    static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        if (type.isInstance(value)) return value;
        String s = value.toString();
        try {
            if (type == int.class || type == Integer.class) return Integer.valueOf(s.trim());
            if (type == long.class || type == Long.class) return Long.valueOf(s.trim());
            if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(s.trim());
            if (type == double.class || type == Double.class) return Double.valueOf(s.trim());
            if (type == float.class || type == Float.class) return Float.valueOf(s.trim());
            if (type == short.class || type == Short.class) return Short.valueOf(s.trim());
            if (type == byte.class || type == Byte.class) return Byte.valueOf(s.trim());
            if (type == char.class || type == Character.class) return s.isEmpty() ? null : s.charAt(0);
            if (type == String.class || type == CharSequence.class) return s;
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /** Puts a query value into the extras as the @Autowired field's type (its descriptor) wants. */
    static void putTyped(Bundle extras, String key, String value, String descriptor) {
        try {
            switch (descriptor) {
                case "I": case "Ljava/lang/Integer;": extras.putInt(key, Integer.parseInt(value.trim())); return;
                case "J": case "Ljava/lang/Long;": extras.putLong(key, Long.parseLong(value.trim())); return;
                case "Z": case "Ljava/lang/Boolean;": extras.putBoolean(key, Boolean.parseBoolean(value.trim())); return;
                case "D": case "Ljava/lang/Double;": extras.putDouble(key, Double.parseDouble(value.trim())); return;
                case "F": case "Ljava/lang/Float;": extras.putFloat(key, Float.parseFloat(value.trim())); return;
                case "S": case "Ljava/lang/Short;": extras.putShort(key, Short.parseShort(value.trim())); return;
                case "B": case "Ljava/lang/Byte;": extras.putByte(key, Byte.parseByte(value.trim())); return;
                case "C": case "Ljava/lang/Character;": if (!value.isEmpty()) extras.putChar(key, value.charAt(0)); return;
                default: extras.putString(key, value);
            }
        } catch (NumberFormatException e) {
            // ARouter skips a value that does not parse
            extras.remove(key);
        }
    }

    /** One navigation: the path, its query values and the extras added to it. */
    public static final class Navigation {
        private final Uri uri;
        private final Postcard postcard;
        private int flags;

        Navigation(Uri uri) {
            this.uri = uri;
            String path = uri.getPath();
            postcard = new Postcard(path, path == null ? "" : Routes.groupOf(path), uri, new Bundle());
        }

        public Postcard getPostcard() {
            return postcard;
        }

        public Navigation withString(String key, String value) {
            postcard.withString(key, value);
            return this;
        }

        public Navigation withInt(String key, int value) {
            postcard.withInt(key, value);
            return this;
        }

        public Navigation addFlags(int flag) {
            flags |= flag;
            return this;
        }

        public Object navigation() {
            return navigation(null, null);
        }

        public Object navigation(Context context) {
            return navigation(context, null);
        }

        public void navigation(Activity activity, int requestCode) {
            go(activity, requestCode, null);
        }

        public Object navigation(Context context, NavigationCallback callback) {
            return go(context, -1, callback);
        }

        private Object go(Context context, int requestCode, NavigationCallback callback) {
            Context from = context != null ? context : context();
            Routes routes = Routes.get(from);
            Routes.Meta meta = routes.find(postcard.getPath());
            postcard.setContext(from);
            if (meta == null) {
                if (callback != null) {
                    callback.onLost(postcard);
                } else {
                    DegradeService degrade = routes.provider(DegradeService.class);
                    if (degrade != null) degrade.onLost(from, postcard);
                }
                return null;
            }
            if (callback != null) callback.onFound(postcard);
            fillExtras(meta);
            Class<?> target;
            try {
                target = Class.forName(meta.className, true, a.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                if (callback != null) callback.onLost(postcard);
                return null;
            }
            postcard.setDestination(target);
            postcard.setGroup(meta.group);
            postcard.setPriority(meta.priority);
            postcard.setExtra(meta.extras);
            switch (meta.kind) {
                case PROVIDER:
                    postcard.setType(RouteType.PROVIDER);
                    IProvider provider = routes.provider(meta);
                    postcard.setProvider(provider);
                    if (callback != null) callback.onArrival(postcard);
                    return provider;
                case FRAGMENT:
                    postcard.setType(RouteType.FRAGMENT);
                    try {
                        Object fragment = target.getConstructor().newInstance();
                        target.getMethod("setArguments", Bundle.class).invoke(fragment, postcard.getExtras());
                        if (callback != null) callback.onArrival(postcard);
                        return fragment;
                    } catch (ReflectiveOperationException e) {
                        // This stub fails with an exception when the fragment cannot be built.
                        // ARouter logs the failure and returns null.
                        throw new IllegalStateException("cannot build fragment " + meta.className, e);
                    }
                default:
                    postcard.setType(RouteType.ACTIVITY);
                    interceptThenStart(routes, from, target, requestCode, callback);
                    return null;
            }
        }

        private void fillExtras(Routes.Meta meta) {
            Bundle extras = postcard.getExtras();
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (value == null) continue;
                String descriptor = meta.params.get(name);
                if (descriptor != null) putTyped(extras, name, value, descriptor);
                else extras.putString(name, value);
            }
            extras.putString(com.alibaba.android.arouter.launcher.ARouter.RAW_URI, uri.toString());
        }

        /**
         * Runs the interceptor chain, then starts the activity unless an interceptor stopped it. An
         * interceptor that answers later is waited for off the main thread, up to the timeout.
         */
        private void interceptThenStart(Routes routes, final Context from, final Class<?> target, final int requestCode,
                                        final NavigationCallback callback) {
            List<?> interceptors = routes.interceptors;
            if (interceptors.isEmpty() || postcard.isGreenChannel()) {
                start(from, target, requestCode, callback);
                return;
            }
            final CancelableCountDownLatch latch = new CancelableCountDownLatch(interceptors.size());
            try {
                // The chain starts on the calling thread, so interceptors that answer at once
                // decide before this method returns. ARouter always runs the chain, and its wait,
                // on its own executor.
                g0.b.a(0, latch, postcard);
            } catch (RuntimeException e) {
                postcard.setTag(e);
            }
            if (postcard.getTag() != null) {
                if (callback != null) callback.onInterrupt(postcard);
            } else if (latch.getCount() == 0) {
                start(from, target, requestCode, callback);
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            latch.await(postcard.getTimeout(), TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            postcard.setTag(e);
                        }
                        if (latch.getCount() > 0 || postcard.getTag() != null) {
                            if (callback != null) callback.onInterrupt(postcard);
                        } else {
                            start(from, target, requestCode, callback);
                        }
                    }
                }, "router-interceptors").start();
            }
        }

        private void start(final Context from, Class<?> target, final int requestCode, final NavigationCallback callback) {
            // The postcard's action, options bundle and transition animations are not applied
            // here. ARouter applies all three when it starts the activity.
            final Intent intent = new Intent(from, target);
            intent.putExtras(postcard.getExtras());
            int all = flags | postcard.getFlags();
            if (all != 0) intent.setFlags(all);
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (requestCode >= 0 && from instanceof Activity) {
                        ((Activity) from).startActivityForResult(intent, requestCode);
                    } else {
                        from.startActivity(intent);
                    }
                    if (callback != null) callback.onArrival(postcard);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) run.run();
            else new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
