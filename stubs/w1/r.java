// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// w1.r: MultiModelLoaderFactory: b(modelClass, dataClass) builds the loader Glide has for them.
package w1;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class r {
    public final MultiModelLoaderFactory real;

    public r(MultiModelLoaderFactory real) {
        this.real = real;
    }

    public <M, D> n_2<M, D> b(Class<M> modelClass, Class<D> dataClass) {
        final ModelLoader<M, D> loader = real.build(modelClass, dataClass);
        if (loader instanceof n_2) return (n_2<M, D>) loader;
        return new n_2<M, D>() {
            @Override
            public n_2.a<D> a(M model, int width, int height, p1.n_2 options) {
                ModelLoader.LoadData<D> data = loader.buildLoadData(model, width, height, options.real);
                return data == null ? null : new n_2.a<>(data.sourceKey, data.fetcher);
            }

            @Override
            public boolean b(M model) {
                return loader.handles(model);
            }
        };
    }
}
