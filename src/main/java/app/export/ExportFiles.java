/*
 * Saves an export in the app's files (external when there is such storage, internal otherwise)
 * and offers it to other apps with a share intent.
 */
package app.export;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;

public final class ExportFiles {
    // For example krotkofalowiec-2026-12-24.adi
    public static String fileName(String extension) {
        return "krotkofalowiec-" + LocalDate.now() + "." + extension;
    }

    public static File exportFile(Context context, String name, String mime, byte[] bytes) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, name);
        try {
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType(mime)
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        try {
            context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
        return file;
    }
}
