package com.ixtazo.lib.ersdk;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static final int transparent = 0x7f0603e4;
    }
    public static final class id {
        private id() {}
        public static final int webViewSurvey = 0x7f0a0624;
    }
    public static final class layout {
        private layout() {}
        public static final int layout_survey = 0x7f0d0116;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f140134;
    }
    public static final class style {
        private style() {}
        public static final int Theme_Transparent = 0x7f150363;
    }
}
