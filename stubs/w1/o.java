// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// w1.o: ModelLoaderFactory: b(multiFactory) builds the loader. It is a real ModelLoaderFactory too.
package w1;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface o<Model, Data> extends ModelLoaderFactory<Model, Data> {
    n_2<Model, Data> b(r multiFactory);

    @Override
    default com.bumptech.glide.load.model.ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory) {
        return b(new r(multiFactory));
    }

    /**
     * Empty for every factory here; Glide's interface leaves teardown to each factory.
     */
    @Override
    default void teardown() {
    }
}
