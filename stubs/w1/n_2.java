// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// w1.n_2: ModelLoader: a(model, width, height, options) builds the load data (a), b(model) says
// whether it handles the model. It is a real ModelLoader too, so it can be registered with Glide.
package w1;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public interface n_2<Model, Data> extends ModelLoader<Model, Data> {
    n_2.a<Data> a(Model model, int width, int height, p1.n_2 options);

    boolean b(Model model);

    /**
     * Glide's ModelLoader gives these no bodies; here they forward to a and b, wrapping the
     * options in p1.n_2.
     */
    @Override
    default LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        return a(model, width, height, new p1.n_2(options));
    }

    @Override
    default boolean handles(Model model) {
        return b(model);
    }

    /** LoadData: the key of the source and the fetcher of its data. */
    class a<Data> extends ModelLoader.LoadData<Data> {
        public a(Key sourceKey, DataFetcher<Data> fetcher) {
            super(sourceKey, fetcher);
        }
    }
}
