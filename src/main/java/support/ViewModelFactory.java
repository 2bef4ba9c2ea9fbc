/*
 * Returns a new StoreViewModel on every request; cast throws ClassCastException unless the
 * requested class is StoreViewModel or one of its supertypes.
 */
package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.store.StoreViewModel;

/**
 * Makes the StoreViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new StoreViewModel());
    }
}
