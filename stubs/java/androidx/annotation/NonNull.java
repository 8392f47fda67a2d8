// Stand-in for AndroidX @NonNull: a marker annotation.
package androidx.annotation;

public @interface NonNull {
}
