package com.cydatro.adapter;

public final class R {
    private R() {}

    public static final class string {
        public static final int account_transaction_content1 = 2130968576;
        public static final int account_transaction_content2 = 2130968577;
        public static final int done = 2130968579;
        public static final int ftStart = 2130968580;
        public static final int go = 2130968581;
        public static final int next = 2130968582;
        public static final int search = 2130968583;
        public static final int send = 2130968584;
        public static final int tip_disable_safe_input_type = 2130968585;
        public static final int vivo_app_name = 2130968586;
        public static final int vivo_union_shortcut_game_calendar = 2130968587;
        public static final int vivo_union_shortcut_game_forum = 2130968588;
        public static final int vivo_union_shortcut_game_welfare = 2130968589;
        public static final int vivo_union_shortcut_hot_news = 2130968590;
        public static final int vivo_union_shortcut_player_video = 2130968591;
        public static final int vivo_union_shortcut_user_remarks = 2130968592;

        private string() {
        }
    }

    public static final class layout {
        public static final int logo_activity = 2130903040;

        private layout() {
        }
    }

    public static final class id {
        public static final int loading = 2130837504;
        public static final int logo_activity = 2130837505;

        private id() {
        }
    }

    public static final class drawable {
        public static final int loading = 2130771969;
        public static final int loading_anim = 2130771970;
        public static final int logo = 2130771971;
        public static final int vivo_union_shortcut_default = 2130771972;
        public static final int vivo_union_shortcut_game_calendar = 2130771973;
        public static final int vivo_union_shortcut_game_forum = 2130771974;
        public static final int vivo_union_shortcut_game_welfare = 2130771975;
        public static final int vivo_union_shortcut_hot_news = 2130771976;
        public static final int vivo_union_shortcut_player_video = 2130771977;
        public static final int vivo_union_shortcut_user_remarks = 2130771978;

        private drawable() {
        }
    }
}
