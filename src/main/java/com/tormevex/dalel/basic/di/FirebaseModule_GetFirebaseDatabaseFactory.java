/*
 * Provider for FirebaseDatabase with no dependencies of its own; each get() calls
 * FirebaseModule.getFirebaseDatabase again.
 */
package com.tormevex.dalel.basic.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_GetFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FirebaseModule module;

  public FirebaseModule_GetFirebaseDatabaseFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    // No caching: the module's setup code runs on every call.
    return getFirebaseDatabase(module);
  }

  public static FirebaseModule_GetFirebaseDatabaseFactory create(FirebaseModule module) {
    return new FirebaseModule_GetFirebaseDatabaseFactory(module);
  }


  public static FirebaseDatabase getFirebaseDatabase(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.getFirebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
