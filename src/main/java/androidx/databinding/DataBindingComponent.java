package androidx.databinding;

/** The component interface that the data-binding compiler would write; this app binds no adapters of its own. */
public interface DataBindingComponent {
}
