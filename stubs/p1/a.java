// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// p1.a: DataSource.
package p1;

import com.bumptech.glide.load.DataSource;

public enum a {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;

    public DataSource real() {
        return DataSource.valueOf(name());
    }
}
