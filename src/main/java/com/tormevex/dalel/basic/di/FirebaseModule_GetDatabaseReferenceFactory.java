/*
 * Provider for the root DatabaseReference. Each get() first obtains a FirebaseDatabase from its
 * provider, then hands it to FirebaseModule.getDatabaseReference and returns the result.
 */
package com.tormevex.dalel.basic.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_GetDatabaseReferenceFactory implements Factory<DatabaseReference> {
  private final FirebaseModule module;

  /**
   * Asked on every get(); this factory keeps no database instance.
   */
  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseModule_GetDatabaseReferenceFactory(FirebaseModule module,
                                                    Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseReference get() {
    return getDatabaseReference(module, databaseProvider.get());
  }

  public static FirebaseModule_GetDatabaseReferenceFactory create(FirebaseModule module,
                                                                  Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseModule_GetDatabaseReferenceFactory(module, databaseProvider);
  }

  /**
   * Static form that works without a factory object. A null reference from the module fails
   * checkNotNull with this message instead of being returned.
   */
  public static DatabaseReference getDatabaseReference(FirebaseModule instance,
                                                       FirebaseDatabase firebaseDatabase) {
    return Preconditions.checkNotNull(instance.getDatabaseReference(firebaseDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
