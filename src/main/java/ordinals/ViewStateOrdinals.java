package ordinals;

/**
 * EditVideoActivity.currentView is an unboxed enum counted from 1; onBackPressed switches on its
 * ordinal.
 */
public final class ViewStateOrdinals {
    private ViewStateOrdinals() {
    }

    public static int ordinalOf(int viewState) {
        return viewState - 1;
    }
}
