package com.priretec;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_answer_green = 2131165293;
        public static int ic_decline_red = 2131165294;
        public static int src_assets_logo = 2131165308;

        private drawable() {}
    }

    public static final class id {
        public static int btn_answer = 2131230802;
        public static int btn_decline = 2131230803;
        public static int call_icon = 2131230805;
        public static int notification_text = 2131230866;
        public static int notification_title = 2131230867;

        private id() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131296261;
        public static int react_native_inspector_proxy_port = 2131296262;

        private integer() {}
    }

    public static final class layout {
        public static int call_notification = 2131427357;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_background = 2131558401;
        public static int ic_launcher_foreground = 2131558402;
        public static int ic_launcher_round = 2131558403;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689501;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131755015;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 2131886080;

        private xml() {}
    }
}
