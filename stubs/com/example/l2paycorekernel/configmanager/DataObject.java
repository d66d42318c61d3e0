// Stand-in for the contactless card kernel's configmanager.DataObject (no package registry serves the
// kernel): one tag and length of a return data object list.
package com.example.l2paycorekernel.configmanager;

public class DataObject {
    public final String tag;
    public final String len;

    public DataObject(String tag, String len) {
        this.tag = tag;
        this.len = len;
    }
}
