/*
 * ViewModelProvider.Factory that hands back the single ViewModel injected into it, for any class
 * that model is an instance of.
 */
package com.tormevex.dalel.basic.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * Hands out the one injected ViewModel, unlike ViewModelFactory2, which builds from a map.
 */
public class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    private final T viewModel;

    @Inject
    public ViewModelFactory(T viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        // isInstance also accepts a supertype of the held model, so asking for ViewModel.class
        // returns it, while any unrelated class throws.
        if (modelClass.isInstance(viewModel)) {
            //noinspection unchecked
            return (V) viewModel;
        }
        throw new IllegalArgumentException("unknown model class " + modelClass);
    }
}
