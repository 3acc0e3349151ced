package androidx.databinding;

/** The data-binding compiler writes this interface into every app; with no instance adapters it is empty. */
public interface DataBindingComponent {
}
