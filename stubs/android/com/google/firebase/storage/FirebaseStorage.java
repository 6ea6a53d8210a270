// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served): a
// bucket kept in a folder of this machine, the system property "dalel.storage.dir" or else
// "firebase-storage" in the temporary folder (the app's cache folder on Android).
package com.google.firebase.storage;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    final File root;
    final ExecutorService uploads = Executors.newSingleThreadExecutor();

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            String dir = System.getProperty("dalel.storage.dir");
            instance = new FirebaseStorage(dir != null ? new File(dir)
                    : new File(System.getProperty("java.io.tmpdir"), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
