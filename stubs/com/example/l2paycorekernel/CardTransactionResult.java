// Stand-in for the contactless card kernel's com.example.l2paycorekernel.CardTransactionResult (the L2 pay
// kernel the Masterpass SDK's NFC reading uses; no package registry serves it): the card's TLV data.
package com.example.l2paycorekernel;

public class CardTransactionResult {
    public byte[] data = new byte[0];
}
