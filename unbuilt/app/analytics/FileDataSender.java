/*
 * Passes report files and their contents to a SenderCore and moves an older on-disk index layout
 * into a newer one. addFiles hands a list of files to this sender as a DispatchTask.
 * processNextFile drains pendingFiles in comparator order: for each file it reads the bytes,
 * queues a SenderTask and a ProviderTask on the core, deletes the file, then recurses to the next
 * path. loadIndex fills the core's SenderIndex map from persisted lists, converting old-format
 * block and index files first when an old index exists, and always ends by queuing a ProviderTask.
 * The core and the pending queue are the state these paths share.
 */
package app.analytics;

import helpers.CoroutineLauncher;
import state.SenderState;
import kotlinx.coroutines.DelayKt;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;

public final class FileDataSender extends SenderBase implements ReportSender {
   /**
    * Created once in the constructor; loadIndex and processNextFile both read its index or status
    * and submit tasks to it.
    */
   private SenderCore core;
   /**
    * Paths waiting to be processed, ordered by PriorityComparator rather than by insertion;
    * processNextFile polls them one at a time.
    */
   private PriorityQueue<String> pendingFiles = null;

   public FileDataSender() {
      super(ModuleConfig.dispatcherFor(ModuleType.CORE), false);
      this.pendingFiles = new PriorityQueue(4, new PriorityComparator());
      this.core = new DefaultSenderCore();
   }

   /**
    * Gives other code in the package the live queue object itself, so its changes are seen here.
    */
   public static PriorityQueue getPendingFiles(FileDataSender sender) {
      return sender.pendingFiles;
   }

   /**
    * Wraps the flag in a PreviousSuccessReport, frames it with code 18 and posts it to the
    * EventBus singleton, which drops it if no processor is set.
    */
   public static void scheduleSend(boolean success) {
      PreviousSuccessReport report = new PreviousSuccessReport(success);
      EventFrame frame = new EventFrame(report, 18);
      EventBus.getInstance().post(frame);
   }

   /**
    * Reads the whole file into an array sized from File.length() cast to int. Failing to open the
    * file throws, and a failure while reading is logged and then thrown as well.
    */
   public static byte[] readFileBytes(File file) throws IOException {
      int length = (int)file.length();
      byte[] bytes = new byte[length];
      byte[] buffer = new byte[length];
      FileInputStream stream = new FileInputStream(file);

      try {
         // A single read may return fewer bytes than requested, and then the loop reads the rest
         // into buffer and copies each chunk to its place. For example, with length 10 and a first
         // read of 6, remaining is 4 and the next chunk is copied starting at index 10 - 4 = 6.
         int read = stream.read(bytes, 0, length);
         if(read < length) {
            int chunk;
            for(int remaining = length - read; remaining > 0; remaining -= chunk) {
               chunk = stream.read(buffer, 0, remaining);
               System.arraycopy(buffer, 0, bytes, length - remaining, chunk);
            }
         }
      } catch (IOException e) {
         String errorText = String.valueOf(e);
         String message = "Error reading file. ".concat(errorText);
         LogUtil.log(6, "FrameLogDataSender", message);
         throw e;
      } finally {
         // Closing in finally releases the file even when a read throws.
         stream.close();
      }

      return bytes;
   }

   @Override
   public final void addFiles(List files) {
      // The cast requires callers to pass an ArrayList.
      ArrayList fileList = (ArrayList)files;
      // An empty list is only logged; nothing is dispatched.
      if(fileList.size() == 0) {
         LogUtil.log(6, "FrameLogDataSender", "File List is null or empty");
      } else {
         StringBuilder builder = new StringBuilder("Number of files being added:");
         String filesText = files.toString();
         StringBuilder appended = builder.append(filesText);
         String message = appended.toString();
         LogUtil.debugLog(4, "FrameLogDataSender", message);
         // The same list object is given to a DispatchTask tagged 9, which is then submitted on
         // this sender.
         DispatchTask task = new DispatchTask(this, 9, fileList);
         this.submit(task);
      }
   }

   @Override
   public final void loadIndex() {
      SenderCore core = this.core;
      SenderIndex index = core.index;
      String indexName = index.name;
      ArrayList<String> ids = new ArrayList<>();
      // The old index file's name is built from a fixed old prefix plus the index name. Whether
      // that file exists decides between migrating the old layout and loading the new main list.
      File oldIndexFile = AppContextHolder.getContext()
            .getFileStreamPath(".FlurrySenderIndex.info.".concat(String.valueOf(indexName)));
      LogUtil.log(5, "FlurryDataSenderIndex", "isOldIndexFilePresent: for " + indexName + oldIndexFile.exists());
      // The labeled block lets the missing-main-list case skip the per-id loading while still
      // reaching the ProviderTask submission at the end.
      loading: {
         if(oldIndexFile.exists()) {
            // Move the blocks listed by the old index into the new block files
            List oldIds = index.readIndexList(indexName);
            // The old main list supplies the ids, and each id in turn names an old list of block
            // ids.
            if(oldIds != null && oldIds.size() > 0) {
               ids.addAll(oldIds);
               for(String id : ids) {
                  List blockIds = index.readIndexList(id);
                  if(blockIds == null) {
                     LogUtil.debugLog(4, "FlurryDataSenderIndex", "No old file to replace");
                  } else {
                     // For each block, the data is read from its old file and saved through
                     // DataBlock's store for that block id, and then the old file is deleted. A
                     // block that can't be read is skipped, and its old file is left in place.
                     for(String blockId : (List<String>)blockIds) {
                        DelayKt.ensureReady();
                        LogUtil.log(5, "FlurryDataSenderIndex",
                              "Reading block File for " + blockId + " file name:" + AppContextHolder.getContext()
                              .getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId))));
                        File oldBlockFile = AppContextHolder.getContext()
                              .getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId)));
                        byte[] data = null;
                        if(oldBlockFile.exists()) {
                           LogUtil.log(5, "FlurryDataSenderIndex",
                                 "Reading Index File for " + blockId + " Found file.");
                           DataInputStream stream = null;
                           try {
                              stream = new DataInputStream(new FileInputStream(oldBlockFile));
                              // The old block layout is an unsigned-short length, then that many
                              // bytes, then a trailing unsigned short that is read and discarded.
                              // A zero length leaves data null, so that block is skipped.
                              int length = stream.readUnsignedShort();
                              if(length != 0) {
                                 data = new byte[length];
                                 stream.readFully(data);
                                 stream.readUnsignedShort();
                              }
                           } catch (Throwable e) {
                              LogUtil.logException("FlurryDataSenderIndex", 6, "Error when loading persistent file", e);
                           } finally {
                              DelayKt.closeQuietly(stream);
                           }
                        } else {
                           LogUtil.log(4, "FlurryDataSenderIndex", "Agent cache file doesn't exist.");
                        }

                        if(data == null) {
                           LogUtil.log(6, "FlurryDataSenderIndex", "File does not exist");
                           continue;
                        }

                        DelayKt.ensureReady();
                        LogUtil.log(5, "FlurryDataSenderIndex",
                              "Saving Block File for " + blockId + " file name:" + AppContextHolder.getContext()
                              .getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(blockId))));
                        DataBlock.storeFor(blockId).save(new DataBlock(data));
                        DelayKt.ensureReady();
                        LogUtil.log(5, "FlurryDataSenderIndex",
                              "Deleting  block File for " + blockId + " file name:" + AppContextHolder.getContext()
                              .getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId))));
                        File blockFileToDelete = AppContextHolder.getContext()
                              .getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId)));
                        if(blockFileToDelete.exists()) {
                           LogUtil.log(5, "FlurryDataSenderIndex",
                                 "Found file for " + blockId + ". Deleted - " + blockFileToDelete.delete());
                        }
                     }

                     // After all blocks of an id are handled, its full list of block ids is
                     // written under the new index prefix, including ids whose data was skipped.
                     // The old list is then removed.
                     index.saveIndexList(id, ".YFlurrySenderIndex.info.", blockIds);
                     SenderIndex.deleteIndex(id);
                  }
               }
            }

            // The old main index is removed even when it listed no ids.
            SenderIndex.deleteIndex(indexName);
         } else {
            // A null result means no main list exists; the loop over ids is skipped and indexMap
            // gets no entries.
            List mainEntries = (List)new PersistentStore(
                  AppContextHolder.getContext().getFileStreamPath(SenderIndex.indexFileName(index.name)),
                  indexName, 1, new MainIndexListCodec()).load();
            if(mainEntries == null) {
               LogUtil.debugLog(4, "FlurryDataSenderIndex", "New main file also not found. returning..");
               break loading;
            }

            for(FileNameEntry entry : (List<FileNameEntry>)mainEntries) {
               ids.add(entry.fileName);
            }
         }

         for(String id : ids) {
            List blockIds;
            // Each block list is read while holding the index's monitor; a missing file gives an
            // empty list.
            synchronized(index) {
               DelayKt.ensureReady();
               LogUtil.log(5, "FlurryDataSenderIndex",
                     "Reading Index File for " + id + " file name:"
                     + AppContextHolder.getContext().getFileStreamPath(SenderIndex.indexFileName(id)));
               List entries = (List)new PersistentStore(
                     AppContextHolder.getContext().getFileStreamPath(SenderIndex.indexFileName(id)),
                     ".YFlurrySenderIndex.info.", 1, new IndexListCodec()).load();
               if(entries == null) {
                  blockIds = Collections.EMPTY_LIST;
               } else {
                  ArrayList names = new ArrayList<>();
                  for(FileNameEntry entry : (List<FileNameEntry>)entries) {
                     names.add(entry.fileName);
                  }
                  blockIds = names;
               }
            }

            // Ids with no blocks are not put in indexMap, so any existing entry for such an id is
            // left unchanged.
            if(blockIds != null && !blockIds.isEmpty()) {
               index.indexMap.put(id, blockIds);
            }
         }
      }

      // Reached on every path, including when no main list was found.
      core.submit(new ProviderTask(5, core));
   }

   public final void processNextFile() {
      StringBuilder startMessage = (new StringBuilder(" Starting processNextFile ")).append(this.pendingFiles.size());
      String startText = startMessage.toString();
      LogUtil.debugLog(4, "FrameLogDataSender", startText);
      // An empty queue only logs and returns, which is also where the recursion below ends.
      if(this.pendingFiles.peek() == null) {
         LogUtil.debugLog(4, "FrameLogDataSender", "No file present to process.");
      } else {
         String path = this.pendingFiles.poll();
         // A path whose file is missing has already been polled, so it is dropped. The method then
         // returns without moving on, so later paths wait for the next call.
         if(CoroutineLauncher.fileExists(path)) {
            String uploadMessage = "Starting to upload file: " + path;
            LogUtil.debugLog(4, "FrameLogDataSender", uploadMessage);
            byte[] data;
            File file = new File(path);
            // Starts empty, so a read failure leads to the empty-data branch and nothing is sent.
            data = new byte[0];

            try {
               data = readFileBytes(file);
            } catch (IOException e) {
               StringBuilder errorMessage = (new StringBuilder("Error in getting bytes form the file: ")).append(e.getMessage());
               String errorText = errorMessage.toString();
               LogUtil.log(6, "FrameLogDataSender", errorText);
            }

            String sessionId = SessionIdProvider.getInstance().getSessionId();
            VersionInfo.getInstance();
            // Stays true when the file is already gone before deletion, so the log then reports
            // true.
            boolean deleted = true;
            SenderCore core = this.core;
            // Empty data queues nothing. Otherwise a SenderTask with the bytes and the current
            // session id is queued, followed by a ProviderTask.
            if(data.length == 0) {
               String tag = core.tag;
               LogUtil.log(6, tag, "Report that has to be sent is EMPTY or NULL");
            } else {
               SenderTask task = new SenderTask(core, data, sessionId, 0);
               core.submit(task);
               core.submit(new ProviderTask(5, core));
            }

            // The core's status is set to a SenderState of 3 whether or not anything was queued.
            SenderState status = new SenderState(3);
            this.core.status = status;
            // Deleting and recursing happen while holding this sender's monitor. Java monitors are
            // reentrant, so each recursive call enters it again, one path per level of recursion,
            // until the queue is empty or a missing file stops it.
            synchronized(this) {
               StringBuilder statusMessage = (new StringBuilder("File upload status: ")).append(path);
               String statusText = statusMessage.toString();
               LogUtil.debugLog(4, "FrameLogDataSender", statusText);
               File uploadedFile = new File(path);
               StringBuilder deleteMessage = (new StringBuilder("Deleting file ")).append(path).append(" deleted ");
               if(uploadedFile.exists()) {
                  // The file is deleted whether its bytes were empty or queued.
                  deleted = uploadedFile.delete();
               }

               String deleteText = deleteMessage.append(deleted).toString();
               LogUtil.log(2, "FrameLogDataSender", deleteText);
               this.processNextFile();
            }

            // Logged only after the recursive call returns, so the log lines for later files
            // appear before this one.
            String appendedMessage = "File appended for upload: " + path;
            LogUtil.debugLog(4, "FrameLogDataSender", appendedMessage);
         } else {
            LogUtil.log(6, "FrameLogDataSender", "Something wrong with the file. File does not exist.");
         }
      }
   }
}
