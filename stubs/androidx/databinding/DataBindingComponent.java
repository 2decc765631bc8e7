/*
 * Stand-in for the interface that the data-binding compiler generates in each app; the runtime
 * library refers to it but does not ship it. No binding adapters are used here, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
