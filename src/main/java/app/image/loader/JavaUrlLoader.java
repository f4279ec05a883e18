/*
 * Handles java.net.URL models by wrapping each one in g and delegating to the (g, InputStream)
 * loader the factory obtains from the multi-factory, so URL loads reuse that loader's fetching.
 */
package app.image.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import w1.g;
import w1.n_2;
import w1.o;
import w1.r;

public class JavaUrlLoader implements n_2<URL, InputStream> {

  public final n_2<g, InputStream> loader;

  public JavaUrlLoader(n_2<g, InputStream> loader) {
    this.loader = loader;
  }

  @Override
  public n_2.a a(@NonNull URL model, int width, int height, @NonNull p1.n_2 options) {
    return loader.a(new g(model), width, height, options);
  }

  @Override
  public boolean b(@NonNull URL model) {
    // Every URL is accepted here.
    return true;
  }

  public static class JavaUrlLoaderFactory implements o<URL, InputStream> {

    @NonNull
    @Override
    public n_2<URL, InputStream> b(r multiFactory) {
      return new JavaUrlLoader(
          multiFactory.b(g.class, InputStream.class));
    }

  }

}
