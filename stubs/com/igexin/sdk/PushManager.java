// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk.PushManager), which no registry serves.
// It opens no connection: it records the services it is given and the aliases bound and unbound, so
// the app can run and a test can read what the app asked of the push service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> pushService;
    private Class<? extends GTIntentService> intentService;
    private final Set<String> aliases = new LinkedHashSet<>();
    private final List<String> calls = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<? extends Service> userServiceClass) {
        pushService = userServiceClass;
        calls.add("initialize");
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        intentService = intentServiceClass;
        calls.add("registerPushIntentService");
    }

    /** Binds the alias to this client; true when it was not bound before. */
    public synchronized boolean bindAlias(Context context, String alias) {
        calls.add("bindAlias:" + alias);
        return aliases.add(alias);
    }

    /** Unbinds the alias; true when it was bound. isSeft (only this client) is recorded with the call. */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        calls.add("unBindAlias:" + alias + ":" + isSeft);
        return aliases.remove(alias);
    }

    public synchronized boolean isInitialized() {
        return pushService != null;
    }

    public synchronized Class<? extends Service> getPushService() {
        return pushService;
    }

    public synchronized Class<? extends GTIntentService> getIntentService() {
        return intentService;
    }

    /** The aliases bound now, in the order they were bound. */
    public synchronized Set<String> getBoundAliases() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(aliases));
    }

    /** Every call made on this manager, oldest first ("bindAlias:lee_7", "unBindAlias:lee_7:true", ...). */
    public synchronized List<String> getCalls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    public synchronized void reset() {
        pushService = null;
        intentService = null;
        aliases.clear();
        calls.clear();
    }
}
