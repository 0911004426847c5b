package androidx.databinding;

/**
 * Normally generated into the app beside the root mapper. It is empty because every binding
 * adapter the layouts use is static, so no adapter instance has to be supplied.
 */
public interface DataBindingComponent {
}
