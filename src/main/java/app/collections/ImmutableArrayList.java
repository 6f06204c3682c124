/*
 * Immutable list over the first length slots of an array it stores by reference, not by copy. It
 * exposes that array with offset zero so the contents can be bulk copied, and get rejects null
 * slots.
 */
package app.collections;

public final class ImmutableArrayList extends ImmutableListView {

    /**
     * Shared empty list over a zero-size array.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] into) {
        // The target must hold at least length slots; the return value is the count copied.
        System.arraycopy(this.elements, 0, into, 0, this.length);
        return this.length;
    }

    @Override
    public final int arrayLength() {
        return this.length;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        util.BitmapUtils.checkIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot throws NullPointerException here instead of being returned.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
