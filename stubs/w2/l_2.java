// Stand-in for Carbon's RowFactory (under the name the code uses): makes the row component for a parent.
package w2;

import android.view.ViewGroup;

public interface l_2 {
    r2.a_2 e(ViewGroup parent);
}
