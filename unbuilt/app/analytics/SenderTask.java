/*
 * Runs one of two jobs chosen by taskType. Type 0 saves a data block: it writes the bytes as a
 * block file, then adds the block id to the sender index under a derived key, evicting the oldest
 * block once the list exceeds the limit. Any other type sets an agent store's state under the
 * store's lock and then notifies an optional holder.
 */
package app.analytics;

import java.util.LinkedList;
import java.util.List;

import callbacks.BusPaymentListenerHolder;

public final class SenderTask
  extends BaseSessionTask
{
  public final int taskType;
  public final BaseAgent owner;
  public final Object data;
  public final Object key;
  
  public SenderTask(BaseAgent paramFlurryDataSender, Object paramObject1, Object paramObject2, int paramInt)
  {
    taskType = paramInt;
    owner = paramFlurryDataSender;
    data = paramObject1;
    key = paramObject2;
  }
  
  public final void run()
  {
    switch (taskType)
    {
    case 0: 
      DataSender localDataSender = (DataSender)owner;
      byte[] arrayOfByte = (byte[])data;
      String str1 = (String)key;
      // The index key is the sender's prefix, then the given key, then a fixed suffix; for
      // example, prefix "p" and key "k" give "pk_345".
      String str2 = localDataSender.keyPrefix + str1 + "_345";
      SenderBlock localSenderBlock = new SenderBlock(arrayOfByte);
      String str3 = localSenderBlock.blockId;
      // The block file is written before its id enters the index.
      SenderBlock.getSenderBlockFile(str3).write(localSenderBlock);
      LogUtil.i(5, localDataSender.logTag, "Saving Block File " + str3 + " at " + AppContextHolder.getContext().getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(str3))));
      SenderIndex localSenderIndex = localDataSender.senderIndex;
      // Index updates run under the index's monitor, so concurrent saves cannot interleave changes
      // to the lists.
      synchronized (localSenderIndex)
      {
        LogUtil.i(4, "FlurryDataSenderIndex", "addBlockInfo".concat(String.valueOf(str2)));
        String str4 = localSenderBlock.blockId;
        List localList = (List)localSenderIndex.blockLists.get(str2);
        int i;
        // i marks a key not seen before; only then is the full key list saved again.
        if (localList == null)
        {
          LogUtil.i(4, "FlurryDataSenderIndex", "New Data Key");
          localList = new LinkedList();
          i = 1;
        }
        else
        {
          i = 0;
        }
        localList.add(str4);
        // The oldest id sits at the head; with a limit of 3, adding a fourth id deletes the first
        // block's file and drops its id.
        if (localList.size() > SenderIndex.maxBlocks.intValue())
        {
          SenderBlock.getSenderBlockFile((String)localList.get(0)).delete();
          localList.remove(0);
        }
        localSenderIndex.blockLists.put(str2, localList);
        // The updated list is written to storage on every add.
        localSenderIndex.writeBlockList(str2, ".YFlurrySenderIndex.info.", localList);
        if (i != 0) {
          localSenderIndex.saveKeys();
        }
      }
      return;
    default: 
      AgentStore localAgentStore = (AgentStore)owner;
      // The lock is released in finally, even if the cast or the notification throws.
      AgentStore.getLock(localAgentStore).lock();
      try
      {
        AgentStore.setState(localAgentStore, (AgentState)data);
        BusPaymentListenerHolder localHolder = (BusPaymentListenerHolder)key;
        // The holder is optional; a null holder skips notification.
        if (localHolder != null) {
          localHolder.notifyDone();
        }
      }
      finally
      {
        AgentStore.getLock(localAgentStore).unlock();
      }
      return;
    }
  }
}
