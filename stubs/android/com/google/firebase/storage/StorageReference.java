// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served): a
// path in the local bucket; uploads are copies and download URLs are file:// URIs.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * This gives a plain Task here, while Firebase's putFile returns an UploadTask, which also
     * reports progress and can be paused or cancelled.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        return Tasks.call(storage.uploads, () -> {
            File target = file();
            target.getParentFile().mkdirs();
            try (InputStream in = new URL(uri.toString()).openStream();
                 OutputStream out = Files.newOutputStream(target.toPath())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new UploadTask.TaskSnapshot(this);
        });
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }

    private File file() {
        return new File(storage.root, path);
    }
}
