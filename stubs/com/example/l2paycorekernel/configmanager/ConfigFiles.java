// Part of the stand-in for the contactless card kernel's configmanager (no package registry serves the
// kernel): writes a kernel configuration file into the app's files folder.
package com.example.l2paycorekernel.configmanager;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class ConfigFiles {
    private ConfigFiles() {}

    static void write(Context context, String name, String text) {
        File dir = new File(context.getFilesDir(), "l2pay");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + name, e);
        }
    }
}
