// Stand-in for the contactless card kernel's configmanager.CakFile (no package registry serves the kernel):
// a certification authority public key (AID, index, exponent, modulus) saved for the kernel.
package com.example.l2paycorekernel.configmanager;

import android.content.Context;

public class CakFile {
    public final String aid, index, exponent, modulus;

    public CakFile(String aid, String index, String exponent, String modulus) {
        this.aid = aid;
        this.index = index;
        this.exponent = exponent;
        this.modulus = modulus;
    }

    public void saveToFile(Context context) {
        ConfigFiles.write(context, "cak_" + aid + "_" + index, aid + "\n" + index + "\n" + exponent + "\n" + modulus + "\n");
    }
}
