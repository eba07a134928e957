package com.lorratec.analytics.appsflyer;

public final class R {

    public static final class integer {
        public static final int google_play_services_version = 2131427331;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131034154;
    }

    public static final class id {
        public static final int none = 2131361806;
        public static final int standard = 2131361833;
    }
}
