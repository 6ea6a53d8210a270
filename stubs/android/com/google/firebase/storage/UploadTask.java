// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage is not served): only the
// snapshot type that putFile completes with.
package com.google.firebase.storage;

public class UploadTask {
    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
