// Stand-in for a sparse array of objects.
package collection;

public final class SparseObjectArray {
    public int size;
    public Object[] values = new Object[10];
}
