// Stand-in for the contactless card kernel's configmanager.ReturnDataObjectList (no package registry serves
// the kernel): the data objects a kernel returns, saved for the kernel.
package com.example.l2paycorekernel.configmanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ReturnDataObjectList {
    public final int kernelId;
    public final int mode;
    public final List<DataObject> dataObjects;

    public ReturnDataObjectList(int kernelId, int mode, List<DataObject> dataObjects) {
        this.kernelId = kernelId;
        this.mode = mode;
        this.dataObjects = dataObjects == null ? new ArrayList<>() : dataObjects;
    }

    public void saveToFile(Context context) {
        StringBuilder sb = new StringBuilder();
        for (DataObject o : dataObjects) sb.append(o.tag).append(' ').append(o.len).append('\n');
        ConfigFiles.write(context, "rdol_" + kernelId + "_" + mode, sb.toString());
    }
}
