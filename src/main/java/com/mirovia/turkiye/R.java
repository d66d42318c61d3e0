package com.mirovia.turkiye;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardIOCameraIcon = com.cytavex.androidside.R.attr.cardIOCameraIcon;
        public static final int clearTextIcon = com.cytavex.androidside.R.attr.clearTextIcon;
        public static final int type = com.cytavex.androidside.R.attr.type;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] MPText = new int[]{attr.cardIOCameraIcon, attr.clearTextIcon, attr.type};
        public static final int MPText_cardIOCameraIcon = 0;
        public static final int MPText_clearTextIcon = 1;
        public static final int MPText_type = 2;

        private styleable() {
        }
    }
}
