// Stand-in for Carbon's EdgeEffect (under the name the code uses): the platform's overscroll glow.
package app.svg;

import android.content.Context;

public class EdgeEffect extends android.widget.EdgeEffect {
    public EdgeEffect(Context context) {
        super(context);
    }
}
