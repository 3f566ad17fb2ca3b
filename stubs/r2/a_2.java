// Stand-in for Carbon's Component (under the name the code uses): a view for one list row.
package r2;

public interface a_2 {
}
