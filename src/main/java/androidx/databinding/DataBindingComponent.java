package androidx.databinding;

/**
 * The app's data-binding component. Data binding makes one per app with a getter for each
 * instance binding adapter; this app's layouts use only static adapters, so it has none.
 */
public interface DataBindingComponent {
}
