package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app with no binding adapters
 * that need an instance: the bindings take it as a parameter and pass it on.
 */
public interface DataBindingComponent {
}
