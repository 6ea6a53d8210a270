/*
 * Creates ViewModels from an injected map of class keys to providers. It first tries an exact
 * class lookup, then falls back to the first key that is assignable to the requested type. Types
 * with no match raise IllegalArgumentException.
 */
package com.tormevex.dalel.basic.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ViewModelFactory2 implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory2(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // For example, asking for ViewModel.class matches whichever entry the map yields
                // first, since every key is a subclass of it. The outcome follows the map's
                // iteration order.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            //noinspection unchecked
            return (T) creator.get();
        } catch (Exception e) {
            // Any exception thrown while the provider builds the ViewModel is rethrown wrapped in
            // a RuntimeException.
            throw new RuntimeException(e);
        }

    }
}
