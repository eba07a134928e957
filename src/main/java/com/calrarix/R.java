package com.calrarix;

public final class R {

    public static final class integer {
        public static final int google_play_services_version = 2131427331;
    }

    public static final class layout {
        public static final int su_feedback_layout = 2130903096;
        public static final int su_layout_loading = 2130903097;
        public static final int su_privacy_layout = 2130903098;
    }

    public static final class id {
        public static final int none = 2131361806;
        public static final int standard = 2131361833;

        public static final int rl_finish = 2131361931;
        public static final int iv_finish = 2131361932;
        public static final int tv_title_finish = 2131361933;

        // feedback 界面
        public static final int rl_ed = 2131361934;
        public static final int et_text = 2131361935;     // feedback edittext
        public static final int tv_number = 2131361936;
        public static final int rl_email = 2131361937;
        public static final int et_email = 2131361938;    // email edittext
        public static final int rl_text = 2131361939;
        public static final int textView2 = 2131361940;
        public static final int rl_loading = 2131361942;
        public static final int imageView = 2131361946;
        public static final int textView = 2131361947;


        public static final int activity_terms = 2131361944;      // 条款隐私

        public static final int activity_feedback = 2131361930;   // 工单界面

        public static final int tv_seed = 2131361941;



        public static final int loading_indicator = 2131361943;       // loading view

        public static final int rl_trems = 2131361945;

        public static final int trems_web = 2131361949;

        public static final int trem_loading = 2131361950;

        public static final int btn_trem_internet = 2131361948;

    }

    public static final class drawable {
        public static final int su_ic_back = 2130837637;
        public static final int su_nowifi_img = 2130837638;
        public static final int su_shape_btn_ok = 2130837639;
        public static final int su_shape_custor = 2130837640;
        public static final int su_shape_edittext = 2130837641;
        public static final int su_shape_edtext_bg = 2130837642;
        public static final int su_shape_et_feed = 2130837643;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131034154;

        //no internet
        public static final int su_loading = 2131034181;
        public static final int su_no_internet = 2131034182;
        public static final int su_non_network_connect = 2131034183;
        public static final int su_get_internet = 2131034180;

        //feedback
        public static final int su_feedback = 2131034179;
        public static final int su_email_hint = 2131034178;
        public static final int su_select_your_issue = 2131034186;
        public static final int su_please_will = 2131034185;
        public static final int su_please_fill_the_contact_way = 2131034184;
        public static final int su_sendwords = 2131034188;
        public static final int su_your_feedback_is_the_driving_force_of_our_progress = 2131034192;
        public static final int su_send_feedback = 2131034187;
        public static final int su_submitted_success = 2131034190;
        public static final int su_submitted_error = 2131034189;

        //terms&privacy
        public static final int su_terms_privacy = 2131034191;
    }

    public static final class color {
        public static final int su_colorPrimary = 2131296334;


        public static final int su_feed_send = 2131296335;
        public static final int su_home_text = 2131296336;
        public static final int su_home_text_light = 2131296337;
    }

    public static final class style {
        public static final int SuTransparent = 2131165409;
    }

}
