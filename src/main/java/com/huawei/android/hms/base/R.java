package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2131099810;
        public static final int emui_color_gray_10 = 2131099811;
        public static final int emui_color_gray_7 = 2131099812;
        public static final int upsdk_blue_text_007dff = 2131100029;
        public static final int upsdk_category_button_select_pressed = 2131100030;
        public static final int upsdk_color_gray_1 = 2131100031;
        public static final int upsdk_color_gray_10 = 2131100032;
        public static final int upsdk_color_gray_7 = 2131100033;
        public static final int upsdk_white = 2131100034;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_margin_l = 2131165603;
        public static final int upsdk_margin_m = 2131165604;
        public static final int upsdk_margin_xs = 2131165605;
        public static final int upsdk_master_body_2 = 2131165606;
        public static final int upsdk_master_subtitle = 2131165607;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int upsdk_btn_emphasis_normal_layer = 2131231296;
        public static final int upsdk_cancel_bg = 2131231297;
        public static final int upsdk_cancel_normal = 2131231298;
        public static final int upsdk_cancel_pressed_bg = 2131231299;
        public static final int upsdk_third_download_bg = 2131231300;
        public static final int upsdk_update_all_button = 2131231301;
    }

    public static final class id {
        private id() {
        }

        public static final int action = 2131296299;
        public static final int allsize_textview = 2131296328;
        public static final int appsize_textview = 2131296333;
        public static final int cancel_bg = 2131296409;
        public static final int cancel_imageview = 2131296411;
        public static final int content_layout = 2131296483;
        public static final int content_textview = 2131296485;
        public static final int divider = 2131296520;
        public static final int download_info_progress = 2131296521;
        public static final int enable_service_text = 2131296549;
        public static final int hms_message_text = 2131296683;
        public static final int hms_progress_bar = 2131296684;
        public static final int hms_progress_text = 2131296685;
        public static final int name_layout = 2131296842;
        public static final int name_textview = 2131296843;
        public static final int scroll_layout = 2131296975;
        public static final int size_layout = 2131297003;
        public static final int third_app_dl_progress_text = 2131297064;
        public static final int third_app_dl_progressbar = 2131297065;
        public static final int third_app_warn_text = 2131297066;
        public static final int version_layout = 2131297160;
        public static final int version_textview = 2131297161;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131492906;
        public static final int hms_download_progress = 2131493021;
        public static final int upsdk_app_dl_progress_dialog = 2131493140;
        public static final int upsdk_ota_update_view = 2131493141;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689529;
        public static final int hms_abort = 2131689754;
        public static final int hms_abort_message = 2131689755;
        public static final int hms_base_google = 2131689756;
        public static final int hms_base_vmall = 2131689757;
        public static final int hms_bindfaildlg_message = 2131689758;
        public static final int hms_bindfaildlg_title = 2131689759;
        public static final int hms_cancel = 2131689760;
        public static final int hms_check_failure = 2131689761;
        public static final int hms_check_no_update = 2131689762;
        public static final int hms_checking = 2131689763;
        public static final int hms_confirm = 2131689764;
        public static final int hms_download_failure = 2131689765;
        public static final int hms_download_no_space = 2131689766;
        public static final int hms_download_retry = 2131689767;
        public static final int hms_downloading = 2131689768;
        public static final int hms_downloading_loading = 2131689769;
        public static final int hms_downloading_new = 2131689770;
        public static final int hms_gamebox_name = 2131689771;
        public static final int hms_install = 2131689772;
        public static final int hms_install_message = 2131689773;
        public static final int hms_retry = 2131689777;
        public static final int hms_update = 2131689778;
        public static final int hms_update_continue = 2131689779;
        public static final int hms_update_message = 2131689780;
        public static final int hms_update_message_new = 2131689781;
        public static final int hms_update_nettype = 2131689782;
        public static final int hms_update_title = 2131689783;
        public static final int upsdk_app_dl_installing = 2131689910;
        public static final int upsdk_app_download_info_new = 2131689911;
        public static final int upsdk_app_size = 2131689912;
        public static final int upsdk_app_version = 2131689913;
        public static final int upsdk_cancel = 2131689914;
        public static final int upsdk_checking_update_prompt = 2131689915;
        public static final int upsdk_choice_update = 2131689916;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131689917;
        public static final int upsdk_detail = 2131689918;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131689919;
        public static final int upsdk_install = 2131689920;
        public static final int upsdk_no_available_network_prompt_toast = 2131689921;
        public static final int upsdk_ota_app_name = 2131689922;
        public static final int upsdk_ota_cancel = 2131689923;
        public static final int upsdk_ota_force_cancel_new = 2131689924;
        public static final int upsdk_ota_notify_updatebtn = 2131689925;
        public static final int upsdk_ota_title = 2131689926;
        public static final int upsdk_storage_utils = 2131689927;
        public static final int upsdk_store_url = 2131689928;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131689929;
        public static final int upsdk_third_app_dl_install_failed = 2131689930;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131689931;
        public static final int upsdk_update_check_no_new_version = 2131689932;
        public static final int upsdk_updating = 2131689933;
    }

    public static final class style {
        private style() {
        }

        public static final int upsdkDlDialog = 2131755805;
    }
}
