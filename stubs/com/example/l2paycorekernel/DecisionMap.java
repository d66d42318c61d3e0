// Stand-in for the contactless card kernel's DecisionMap (no package registry serves the kernel): the text
// for a kernel outcome code.
package com.example.l2paycorekernel;

public final class DecisionMap {
    public static final int NOT_AVAILABLE = 0;
    public static final int APPROVED = 161, ONLINE_REQUEST = 162, DECLINED = 163, END_APPLICATION = 164, CARD_READ_OK = 165;

    private DecisionMap() {}

    public static String getMessage(int code) {
        switch (code) {
            case APPROVED: return "Approved";
            case ONLINE_REQUEST: return "Online request";
            case DECLINED: return "Declined";
            case END_APPLICATION: return "End application";
            case CARD_READ_OK: return "Card read successfully";
            case NOT_AVAILABLE: return "Contactless card reading is not available";
            default: return "Unknown outcome " + code;
        }
    }
}
