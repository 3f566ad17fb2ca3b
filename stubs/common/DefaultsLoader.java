// Stand-in for a Google Analytics measurement internal (flag-defaults supplier) under the name the code uses.
package common;

public interface DefaultsLoader {
    Object loadDefaults();
}
