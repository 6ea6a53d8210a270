/*
 * Provides the default Firebase Realtime Database and Storage instances, plus a root reference
 * into each. The database is set up for offline persistence, no logging and a fully synced root.
 */
package com.tormevex.dalel.basic.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Logger;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseModule {

    @Provides
    FirebaseDatabase getFirebaseDatabase(){
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // Firebase accepts this setting only before the database instance is used for anything
        // else.
        firebaseDatabase.setPersistenceEnabled(true);
        firebaseDatabase.setLogLevel(Logger.Level.NONE);

        return firebaseDatabase;

    }

    @Provides
    DatabaseReference getDatabaseReference(FirebaseDatabase firebaseDatabase){
        DatabaseReference databaseReference = firebaseDatabase.getReference();
        // keepSynced on the root reference keeps the whole database cached and refreshed locally,
        // even when no listener is attached.
        databaseReference.keepSynced(true);

        return databaseReference;
    }

    @Provides
    FirebaseStorage getFirebaseStorage(){
        return FirebaseStorage.getInstance();
    }


    @Provides
    StorageReference getStorageReference(FirebaseStorage firebaseStorage){
        return firebaseStorage.getReference();
    }
}
