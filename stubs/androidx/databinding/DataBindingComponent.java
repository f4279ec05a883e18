// Stands in for the androidx.databinding runtime (DataBindingComponent), which the registry does not serve.
package androidx.databinding;

/**
 * Handed through by DataBindingUtil, the mapper and the binding constructors. No binding adapter in
 * this app is an instance method, so the component carries no members.
 */
public interface DataBindingComponent {
}
