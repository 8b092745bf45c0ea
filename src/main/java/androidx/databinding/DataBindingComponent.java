package androidx.databinding;

/**
 * The component interface DataBindingUtil and the bindings refer to (normally written by the
 * data-binding compiler). The app's layouts use no instance binding adapters, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
