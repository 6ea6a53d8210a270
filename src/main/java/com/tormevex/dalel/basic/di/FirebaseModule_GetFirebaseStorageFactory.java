/*
 * Provider for FirebaseStorage that needs only the module; each get() goes back to
 * FirebaseModule.getFirebaseStorage.
 */
package com.tormevex.dalel.basic.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_GetFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_GetFirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    // Nothing is stored between calls.
    return getFirebaseStorage(module);
  }

  public static FirebaseModule_GetFirebaseStorageFactory create(FirebaseModule module) {
    return new FirebaseModule_GetFirebaseStorageFactory(module);
  }


  /**
   * Static path shared by get(); a null from the module throws NullPointerException with the given
   * message.
   */
  public static FirebaseStorage getFirebaseStorage(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.getFirebaseStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
