/*
 * Provider for the root StorageReference. Each get() obtains a FirebaseStorage from its provider
 * and passes it to FirebaseModule.getStorageReference, so the storage instance is looked up again
 * for every reference handed out.
 */
package com.tormevex.dalel.basic.di;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_GetStorageReferenceFactory implements Factory<StorageReference> {
  private final FirebaseModule module;

  /**
   * Source of the FirebaseStorage argument, queried on every get().
   */
  private final Provider<FirebaseStorage> storageProvider;

  public FirebaseModule_GetStorageReferenceFactory(FirebaseModule module,
                                                   Provider<FirebaseStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageReference get() {
    return getStorageReference(module, storageProvider.get());
  }

  public static FirebaseModule_GetStorageReferenceFactory create(FirebaseModule module,
                                                                 Provider<FirebaseStorage> storageProvider) {
    return new FirebaseModule_GetStorageReferenceFactory(module, storageProvider);
  }

  /**
   * Works without a factory object. A null reference from the module fails checkNotNull rather
   * than reaching the caller.
   */
  public static StorageReference getStorageReference(FirebaseModule instance,
                                                     FirebaseStorage firebaseStorage) {
    return Preconditions.checkNotNull(instance.getStorageReference(firebaseStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
