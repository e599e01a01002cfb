package androidx.databinding;

/** The component that binding adapters are looked up on; the Android build generates it empty when no instance adapters exist. */
public interface DataBindingComponent {
}
