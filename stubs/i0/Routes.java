// Part of the stand-in for ARouter's launcher (i0.a): the route table. ARouter finds its tables by
// scanning dex files, which a JVM host has not; this table is built from the classes themselves:
// the activities declared in the app's manifest (through PackageManager) with their @Route path, and
// the @Route providers (degrade and other services) and @Interceptor interceptors found in the class
// folders on the class path. Activities with @Route that the manifest does not declare are left out,
// so their paths count as lost, as they would on a device.
package i0;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

final class Routes {
    enum Kind { ACTIVITY, FRAGMENT, PROVIDER }

    /** One @Route: its path, group, target class and the @Autowired fields of that class. */
    static final class Meta {
        final String path;
        final String group;
        final String className;
        final Kind kind;
        final int priority;
        final int extras;
        /** Extra key -> field descriptor, for each @Autowired field of the target. */
        final Map<String, String> params;

        Meta(String path, String group, String className, Kind kind, int priority, int extras, Map<String, String> params) {
            this.path = path;
            this.group = group;
            this.className = className;
            this.kind = kind;
            this.priority = priority;
            this.extras = extras;
            this.params = params;
        }
    }

    private static final String[] SKIPPED = {
            "android/", "androidx/", "kotlin/", "kotlinx/", "com/google/", "com/bumptech/", "com/luck/", "com/yalantis/",
            "com/alibaba/", "com/squareup/", "com/tencent/", "okhttp3/", "okio/", "retrofit2/", "org/", "junit/", "javax/",
            "de/hdodenhof/", "com/nex3z/", "com/kyleduo/", "com/prolificinteractive/", "META-INF/"};

    private static volatile Routes current;

    final Map<String, Meta> byPath = new LinkedHashMap<>();
    final List<Meta> providers = new ArrayList<>();
    final List<IInterceptor> interceptors = new ArrayList<>();
    final Map<String, IProvider> providerInstances = new HashMap<>();
    final Set<String> manifestActivities = new LinkedHashSet<>();
    final Context context;

    private Routes(Context context) {
        this.context = context;
    }

    static Routes get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Routes r = current;
        if (r == null || r.context != app) {
            synchronized (Routes.class) {
                r = current;
                if (r == null || r.context != app) {
                    r = new Routes(app);
                    r.load();
                    current = r;
                }
            }
        }
        return r;
    }

    /** The table built so far, or null before the first navigation. */
    static Routes current() {
        return current;
    }

    private ClassLoader loader() {
        ClassLoader l = Routes.class.getClassLoader();
        return l != null ? l : ClassLoader.getSystemClassLoader();
    }

    private void load() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) manifestActivities.add(activity.name);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // no manifest to read: no activity routes
        }
        for (String name : manifestActivities) {
            ClassAnnotations ann = annotationsOf(name);
            if (ann != null && ann.classAnnotations.containsKey(ClassAnnotations.ROUTE)) {
                addRoute(name, ann, Kind.ACTIVITY);
            }
        }
        List<Object[]> interceptorClasses = new ArrayList<>();
        for (File dir : classDirectories()) {
            scan(dir, dir, interceptorClasses);
        }
        // Equal priorities stay in scan order here and all of them run. ARouter keys its
        // interceptor index by priority in a tree map, which throws when two interceptors share a
        // priority.
        Collections.sort(interceptorClasses, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] x, Object[] y) {
                return Integer.compare((Integer) x[1], (Integer) y[1]);
            }
        });
        for (Object[] entry : interceptorClasses) {
            try {
                // Each interceptor is built and initialised here, on the thread that makes the
                // first navigation, and one that fails is dropped. ARouter initialises
                // interceptors on its own executor at init and throws when one fails.
                IInterceptor interceptor = (IInterceptor) Class.forName((String) entry[0], true, loader()).getConstructor().newInstance();
                interceptor.init(context);
                interceptors.add(interceptor);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // an interceptor that cannot be built is left out
            }
        }
    }

    private void addRoute(String className, ClassAnnotations ann, Kind kind) {
        Map<String, Object> route = ann.classAnnotations.get(ClassAnnotations.ROUTE);
        String path = ClassAnnotations.string(route, "path", null);
        if (path == null || !path.startsWith("/")) return;
        String group = ClassAnnotations.string(route, "group", "");
        if (group.isEmpty()) group = groupOf(path);
        Map<String, String> params = new LinkedHashMap<>();
        for (ClassAnnotations.Field field : ann.fields) {
            Map<String, Object> autowired = field.annotations.get(ClassAnnotations.AUTOWIRED);
            if (autowired == null) continue;
            String key = ClassAnnotations.string(autowired, "name", "");
            params.put(key.isEmpty() ? field.name : key, field.descriptor);
        }
        Meta meta = new Meta(path, group, className, kind, ClassAnnotations.integer(route, "priority", -1),
                ClassAnnotations.integer(route, "extras", Integer.MIN_VALUE), params);
        if (kind == Kind.PROVIDER) providers.add(meta);
        if (!byPath.containsKey(path)) byPath.put(path, meta);
    }

    static String groupOf(String path) {
        int end = path.indexOf('/', 1);
        return end > 1 ? path.substring(1, end) : "";
    }

    ClassAnnotations annotationsOf(String className) {
        try (InputStream in = loader().getResourceAsStream(className.replace('.', '/') + ".class")) {
            return in == null ? null : ClassAnnotations.read(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The class folders on the class path (also those a manifest-only jar names). */
    private Set<File> classDirectories() {
        Set<File> dirs = new LinkedHashSet<>();
        try {
            Enumeration<URL> roots = loader().getResources("");
            while (roots.hasMoreElements()) addPath(dirs, roots.nextElement(), 0);
        } catch (IOException | RuntimeException e) {
            // fall back to the class path property
        }
        String cp = System.getProperty("java.class.path", "");
        for (String entry : cp.split(File.pathSeparator)) {
            if (!entry.isEmpty()) addFile(dirs, new File(entry), 0);
        }
        return dirs;
    }

    private void addPath(Set<File> dirs, URL url, int depth) {
        if (!"file".equals(url.getProtocol())) return;
        try {
            addFile(dirs, new File(url.toURI()), depth);
        } catch (Exception e) {
            // not a local file
        }
    }

    private void addFile(Set<File> dirs, File file, int depth) {
        if (file.isDirectory()) {
            dirs.add(file);
        } else if (depth == 0 && file.isFile() && file.getName().endsWith(".jar")) {
            try (JarFile jar = new JarFile(file)) {
                Manifest manifest = jar.getManifest();
                String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                if (classPath == null) return;
                for (String entry : classPath.trim().split("\\s+")) {
                    try {
                        addPath(dirs, new URL(file.toURI().toURL(), entry), depth + 1);
                    } catch (IOException e) {
                        // skip a bad entry
                    }
                }
            } catch (IOException e) {
                // not a readable jar
            }
        }
    }

    private void scan(File root, File dir, List<Object[]> interceptorClasses) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            String relative = root.toURI().relativize(child.toURI()).getPath();
            if (skipped(relative)) continue;
            if (child.isDirectory()) {
                scan(root, child, interceptorClasses);
            } else if (relative.endsWith(".class")) {
                examine(relative, child, interceptorClasses);
            }
        }
    }

    private static boolean skipped(String relative) {
        for (String prefix : SKIPPED) {
            if (relative.startsWith(prefix)) return true;
        }
        return false;
    }

    private void examine(String relative, File file, List<Object[]> interceptorClasses) {
        byte[] bytes;
        try (InputStream in = new FileInputStream(file)) {
            bytes = ClassAnnotations.readAll(in);
        } catch (IOException e) {
            return;
        }
        boolean route = contains(bytes, "facade/annotation/Route;");
        boolean interceptor = contains(bytes, "facade/annotation/Interceptor;");
        if (!route && !interceptor) return;
        String className = relative.substring(0, relative.length() - ".class".length()).replace('/', '.');
        ClassAnnotations ann;
        try {
            ann = ClassAnnotations.read(new java.io.ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return;
        }
        Class<?> type;
        try {
            type = Class.forName(className, false, loader());
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        if (ann.classAnnotations.containsKey(ClassAnnotations.INTERCEPTOR) && IInterceptor.class.isAssignableFrom(type)) {
            interceptorClasses.add(new Object[]{className,
                    ClassAnnotations.integer(ann.classAnnotations.get(ClassAnnotations.INTERCEPTOR), "priority", 0)});
            return;
        }
        if (!ann.classAnnotations.containsKey(ClassAnnotations.ROUTE)) return;
        if (IProvider.class.isAssignableFrom(type)) {
            addRoute(className, ann, Kind.PROVIDER);
        } else if (isFragment(type)) {
            addRoute(className, ann, Kind.FRAGMENT);
        } else if (Activity.class.isAssignableFrom(type) && manifestActivities.contains(className)) {
            addRoute(className, ann, Kind.ACTIVITY);
        }
    }

    static boolean isFragment(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            String n = c.getName();
            if (n.equals("androidx.fragment.app.Fragment") || n.equals("android.app.Fragment")) return true;
        }
        return false;
    }

    private static boolean contains(byte[] haystack, String needle) {
        byte[] n = needle.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        outer:
        for (int i = 0; i <= haystack.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) {
                if (haystack[i + j] != n[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    Meta find(String path) {
        return path == null ? null : byPath.get(path);
    }

    /** The provider implementing service (built and initialised once), or null. */
    synchronized <T> T provider(Class<? extends T> service) {
        // Providers are tried in table order, and each one reached is built and initialised until
        // an instance implements the service. ARouter looks the service up by its interface name,
        // so it builds only the provider that matches.
        for (Meta meta : providers) {
            IProvider instance = provider(meta);
            if (instance != null && service.isInstance(instance)) return service.cast(instance);
        }
        return null;
    }

    synchronized IProvider provider(Meta meta) {
        IProvider instance = providerInstances.get(meta.className);
        if (instance == null) {
            try {
                instance = (IProvider) Class.forName(meta.className, true, loader()).getConstructor().newInstance();
                instance.init(context);
                providerInstances.put(meta.className, instance);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return instance;
    }
}
