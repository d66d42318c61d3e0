/*
 * Moves a file from one module's location to another. It copies through file channels and then
 * deletes the source, but only after a successful copy. The result is true only when the copy and
 * the source deletion both succeed. A null module, or any null or empty path or name, returns
 * false before any file is touched.
 */
package app.analytics;

import kotlinx.coroutines.DelayKt;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class FileCopier {
   public static boolean copyFile(ApplicationModule source, ApplicationModule target) {
      FileChannel inChannel = null;
      boolean copied = false;
      FileChannel outChannel = null;
      if(source != null && target != null) {
         String sourcePath = source.parentPath;
         String sourceName = source.fileName;
         String targetPath = target.parentPath;
         String targetName = target.fileName;
         String[] parts = new String[]{sourcePath, sourceName, targetPath, targetName};

         // TextUtils.isEmpty treats null and "" alike, so either one in any of the four parts
         // aborts the move.
         for(int i = 0; i < 4; ++i) {
            if(TextUtils.isEmpty(parts[i])) {
               return false;
            }
         }

         try {
            File sourceFile = new File(source.parentPath, source.fileName);
            File targetFile = new File(target.parentPath, target.fileName);
            File targetDir = targetFile.getParentFile();
            // Creates any missing parent directories of the target, so a target in a new folder
            // can still be opened.
            targetDir.mkdirs();
            targetFile.delete();
            inChannel = (new FileInputStream(sourceFile)).getChannel();
            outChannel = (new FileOutputStream(targetFile)).getChannel();
            long size = inChannel.size();
            // transferFrom copies up to size bytes into the target, starting at position 0.
            outChannel.transferFrom(inChannel, 0L, size);
            copied = true;
         } catch (Exception e) {
            String message = "Copy file failed. " + e.getMessage();
            LogUtil.log(6, "FileProcessor", message);
            copied = false;
         } finally {
            // Both channels are closed whether or not the copy threw; a channel that was never
            // opened is still null here.
            DelayKt.closeQuietly(inChannel);
            DelayKt.closeQuietly(outChannel);
         }

         // After a failed copy the source is kept, so its data stays on disk.
         if(copied) {
            File copiedSource = new File(source.parentPath, source.fileName);
            copied = copiedSource.delete();
         }
      }

      return copied;
   }
}
