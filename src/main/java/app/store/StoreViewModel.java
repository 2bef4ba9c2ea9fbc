/*
 * Keeps entries in a SparseObjectArray. When the view model is cleared, it throws a
 * ClassCastException if any entry is present, and otherwise sets the size to zero.
 */
package app.store;

import androidx.lifecycle.ViewModel;

import collection.SparseObjectArray;

import support.ViewModelFactory;

public class StoreViewModel extends ViewModel {

    /**
     * A static factory created once, when the class is initialized.
     */
    public static final ViewModelFactory SHARED_EMPTY = new ViewModelFactory();
    public final SparseObjectArray entries = new SparseObjectArray();

    @Override
    public final void onCleared() {
        SparseObjectArray entries = this.entries;
        int size = entries.size;
        if (size > 0) {
            // A non-empty store cannot be cleared by this model.
            entries.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = entries.values;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        entries.size = 0;
    }
}
