package com.mirovia.turkiye;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardIOCameraIcon = 2130968764;
        public static final int clearTextIcon = 2130968833;
        public static final int type = 2130970173;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] MPText = new int[]{2130968764, 2130968833, 2130970173};
        public static final int MPText_cardIOCameraIcon = 0;
        public static final int MPText_clearTextIcon = 1;
        public static final int MPText_type = 2;

        private styleable() {
        }
    }
}
