// Stand-in for androidx.databinding (databinding-runtime), written from this app's callers.
package androidx.databinding;

/** Supplies binding adapters to bindings; this app's layouts need none, so it has no members. */
public interface DataBindingComponent {
}
