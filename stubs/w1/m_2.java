// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// w1.m_2: ModelCache: a is the LRU cache (a(key) get, d(key, value) put) of models by b keys
// (model, width, height); b.a(...) takes a key from the shared pool b.a.
package w1;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;
import java.util.Queue;

public class m_2<A, B> {
    public final Cache<b<A>, B> a;

    public m_2(long size) {
        a = new Cache<>(size);
    }

    /**
     * Unlike Glide's ModelCache, this cache does not override onItemEvicted, so evicted keys never
     * go back to the pool b.a, and b has no release method to return them.
     */
    public static final class Cache<K, V> extends LruCache<K, V> {
        Cache(long size) {
            super(size);
        }

        public synchronized V a(K key) {
            return get(key);
        }

        public synchronized V d(K key, V value) {
            return put(key, value);
        }
    }

    public static final class b<A> {
        /** Keys given back, to be used again. */
        public static final Queue<b<?>> a = new ArrayDeque<>(0);

        private int height;
        private int width;
        private A model;

        private b() {
        }

        @SuppressWarnings("unchecked")
        public static <A> b<A> a(A model, int width, int height) {
            b<A> key;
            synchronized (a) {
                key = (b<A>) a.poll();
            }
            if (key == null) key = new b<>();
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b)) return false;
            b<?> other = (b<?>) o;
            return width == other.width && height == other.height && model.equals(other.model);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * height + width) + model.hashCode();
        }
    }
}
