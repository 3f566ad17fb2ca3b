// Alias: stands for androidx.viewbinding.ViewBinding (viewbinding).
package w1;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
