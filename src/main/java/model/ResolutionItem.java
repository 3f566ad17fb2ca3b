package model;

/**
 * One output resolution offered by the compress and edit screens: the short side in pixels (e.g.
 * 720), whether it is the chosen one, and whether it is the source's own size.
 */
public final class ResolutionItem {
    public final int resolution;
    public boolean selected;
    public final boolean isOriginal;

    public ResolutionItem(int resolution, boolean selected, boolean isOriginal) {
        this.resolution = resolution;
        this.selected = selected;
        this.isOriginal = isOriginal;
    }

    @Override
    public String toString() {
        return "ResolutionItem(resolution=" + resolution + ", selected=" + selected + ", isOriginal=" + isOriginal + ")";
    }
}
