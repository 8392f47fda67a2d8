// Stand-in for AndroidX ViewDataBinding: the base type the binding mappers return.
package androidx.databinding;

public abstract class ViewDataBinding {
}
