// Stands in for the androidx.databinding runtime (the base adapters library's BR), which the registry does not serve.
package androidx.databinding.library.baseAdapters;

/** Variable ids of the base adapters library. Only {@code _all}, "every property changed", is used. */
public class BR {
    public static final int _all = 0;
}
