package common;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds a map and walks its String keys; MultiModeIterator (mode 2) takes it as its source.
 */
public final class MapHolder implements Iterable<String> {
    public final Map<String, ?> map;

    public MapHolder(Map<String, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<String> iterator() {
        return map.keySet().iterator();
    }
}
