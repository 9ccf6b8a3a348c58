package androidx.databinding;

/**
 * The component the bindings are built with. It declares no members, because every binding
 * adapter the layouts use is static.
 */
public interface DataBindingComponent {
}
