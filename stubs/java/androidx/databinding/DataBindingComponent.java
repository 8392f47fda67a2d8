// Stand-in for AndroidX DataBindingComponent: a marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
