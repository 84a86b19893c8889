/* Stand-in for AndroidX data binding's runtime (not served here): the component handed to the mappers. */
package androidx.databinding;

public interface DataBindingComponent {}
