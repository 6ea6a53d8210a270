/*
 * Produces ChatRepository objects for Dagger from two Firebase handles: a Realtime Database
 * DatabaseReference and a Cloud Storage StorageReference. Each comes from its own provider when
 * get() runs and is passed to the constructor through newInstance.
 */
package com.tormevex.dalel.repository;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<DatabaseReference> referenceProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  /**
   * The providers are stored rather than resolved here, so neither Firebase reference is requested
   * until get() is called.
   */
  public ChatRepository_Factory(Provider<DatabaseReference> referenceProvider,
      Provider<StorageReference> storageReferenceProvider) {
    this.referenceProvider = referenceProvider;
    this.storageReferenceProvider = storageReferenceProvider;
  }

  @Override
  public ChatRepository get() {
    // Builds a fresh ChatRepository per call, fetching the database reference before the storage
    // reference.
    return newInstance(referenceProvider.get(), storageReferenceProvider.get());
  }

  public static ChatRepository_Factory create(Provider<DatabaseReference> referenceProvider,
      Provider<StorageReference> storageReferenceProvider) {
    return new ChatRepository_Factory(referenceProvider, storageReferenceProvider);
  }

  public static ChatRepository newInstance(DatabaseReference reference,
      StorageReference storageReference) {
    return new ChatRepository(reference, storageReference);
  }
}
