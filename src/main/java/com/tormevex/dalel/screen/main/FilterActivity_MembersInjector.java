/*
 * Injects a ViewModelFactory typed to BusinessViewModel, a class imported from the activity
 * package, into the businessFactory field of a FilterActivity. injectMembers fetches it from the
 * stored provider, and the static injectBusinessFactory assigns it.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory;
import com.tormevex.dalel.screen.activity.BusinessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  // This provider is typed to ViewModelFactory<BusinessViewModel> rather than ViewModelFactory2,
  // so the activity's field must accept that exact generic type.
  private final Provider<ViewModelFactory<BusinessViewModel>> businessFactoryProvider;

  public FilterActivity_MembersInjector(
      Provider<ViewModelFactory<BusinessViewModel>> businessFactoryProvider) {
    this.businessFactoryProvider = businessFactoryProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<ViewModelFactory<BusinessViewModel>> businessFactoryProvider) {
    return new FilterActivity_MembersInjector(businessFactoryProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    injectBusinessFactory(instance, businessFactoryProvider.get());
  }

  public static void injectBusinessFactory(FilterActivity instance,
      ViewModelFactory<BusinessViewModel> businessFactory) {
    instance.businessFactory = businessFactory;
  }
}
