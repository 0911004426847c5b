/*
 * Gathers string and integer constants shared across the app: Intent and Bundle extra keys,
 * preference keys, request and result codes, notification channel IDs, content, ad and reward type
 * strings, and a paging size. Nested enums and objects group orientation values, ad kinds, ad
 * providers, error codes and ad slot aliases. None of it holds state or runs logic. Every value is
 * a compile-time constant or an enum entry, so callers depend only on the exact strings and
 * numbers staying the same.
 */
package com.mellevex.call.net

object Constants {
    const val CONFIGURATION_SEARCHKEYWORDS = "searchKeywords"
    const val CONFIGURATION_ISOPENAPPCENTER = "isOpenAppCenter"

    const val BUNDLE_ALERT = "bundle_alert"
    const val BUNDLE_BOARD = "board"
    const val BUNDLE_BOARD_ID = "board_id"
    const val BUNDLE_BOARD_TAG_ID = "board_tag_id"
    const val BUNDLE_COMMENT_ACTION = "comment_action"
    const val BUNDLE_FORUM_ID = "forum_id"
    const val BUNDLE_ID = "id"
    const val BUNDLE_TAG = "tag"
    const val BUNDLE_TAG_ID = "tag_id"
    const val BUNDLE_TAG_LIST = "tag_list"
    const val BUNDLE_USER_ID = "user_id"
    const val BUNDLE_SIGN = "bundle_sign"

    const val BUNDLE_REMIND_DO_WORK = "bundle_remind_do_work"
    const val BUNDLE_SCROLL_COMMENT = "scroll_comment"

    const val BUNDLE_PLAYER_URL = "player_url"
    const val BUNDLE_PLAYER_TITLE = "player_title"
    const val BUNDLE_PLAYER_ISPLAY = "player_isplay"
    const val BUNDLE_PLAYER_PROGRESS = "player_progress"
    const val BUNDLE_PLAYER_ORIENTATION = "player_orientation"
    const val BUNDLE_PLAYER_EXTRA_ID = "player_extra_id"
    const val BUNDLE_FROM_TASK_CENTER = "from_task_center"
    const val BUNDLE_INDEX = "index"

    const val BUNDLE_UPDATE = "bundle_update"

    const val BUNDLE_APP = "app"
    const val BUNDLE_PACKAGE = "package"
    const val BUNDLE_FROM_SDK = "from_sdk"

    const val BUNDLE_FORUM_THREAD = "forum_thread"
    const val BUNDLE_FORUM_THREAD_FOLLOWED = "forum_thread_followed"
    const val BUNDLE_FORUM_THREAD_TAG_TITLE = "forum_thread_tag_title"

    const val BUNDLE_FORUM_LIST = "forum_list"
    const val BUNDLE_FACET = "facet"
    const val BUNDLE_RECOMMEND_APP = "recommend_app"
    const val BUNDLE_OPEN_CORRECT = "open_correct"
    const val BUNDLE_RUSE_NAME = "ruse_name"
    const val BUNDLE_RANK_BLOCK = "rank_block"
    const val BUNDLE_PARENT = "parent"
    const val BUNDLE_EVENT = "event"
    const val BUNDLE_SEARCH_TEXT = "search_text"
    const val BUNDLE_AD_TYPE = "ad_type"

    const val BUNDLE_ACTIVITY_WEBPAGE_URL = "activity_webpage_url"
    const val BUNDLE_ACTIVITY_WEBPAGE_TITLE = "activity_webpage_title"

    const val BUNDLE_ACTION = "bundle_action"

    /**
     * Both webview keys are stored under strings that start with bundle_protocol_. Code that uses
     * literal key text must match those values, not the constant names.
     */
    const val BUNDLE_WEBVIEW_URL = "bundle_protocol_url"
    const val BUNDLE_WEBVIEW_TITLE = "bundle_protocol_type"
    const val BUNDLE_WEBAPP_URL = "bundle_webapp_url"
    const val BUNDLE_WEBAPP_ORIENTATION = "bundle_webapp_orientation"
    const val BUNDLE_SHOW_TOOLBAR = "show_toolbar"
    const val BUNDLE_SEARCH_ALL_RESULT = "search_all_result"
    const val BUNDLE_FROM_GAME_SDK = "bundle_from_game_sdk"

    const val SP_HOME_TAB = "home_tab"
    const val SP_VOLUME_SWITCHER = "volume_switcher"
    const val SP_APP_VERSION = "SP_APP_VERSION"

    /**
     * The tag values are literal Chinese labels, so any matching code has to use exactly these
     * characters.
     */
    const val GET_APP_TAG_MOBILE = "手游"
    const val GET_APP_TAG_APP = "应用"
    const val GET_APP_TAG_H5 = "小游戏"

    const val GET_BLOCK_SEARCH_INDEX = "search:index"
    const val GET_BLOCK_THREAD_INDEX = "thread:index"
    const val GET_BLOCK_APP_INDEX = "app:index"
    const val GET_BLOCK_MINE_APP_INDEX = "mineApp:index"
    const val GET_BLOCK_RECOMMEND_INSTALL = "install:index"
    const val GET_BLOCK_RANK_INDEX = "rank:index"

    /**
     * Following-feed filters. The value "all" here is the same string as FACET_ALL, so the two
     * constants carry identical text.
     */
    const val GET_THREAD_LIST_FOLLOWED_ALL = "all"
    const val GET_THREAD_LIST_FOLLOWED_FORUMBOARD = "forumBoard"
    const val GET_THREAD_LIST_FOLLOWED_USER = "user"

    const val GET_USER_LIST_ACTION_FOLLOWUSER = "followUser"
    const val GET_USER_LIST_ACTION_FOLLOWBY = "followBy"

    const val GET_THREAD_COMMENT_LIST_ACTION_COMMENT = "comment"
    const val GET_THREAD_COMMENT_LIST_ACTION_COMMENTBY = "commentBy"

    const val GET_THREAD_LIKE_LIST_ACTION_LIKE = "like"
    const val GET_THREAD_LIKE_LIST_ACTION_LIKEBY = "likeBy"
    const val PRIVACY_PROTOCOL = "start/privacy"
    const val USER_PROTOCOL = "start/agreement"

    const val TASK_NAME_COIN = "coin"

    /**
     * The request and result codes have different values, 100, 200 and 300, so they do not collide
     * when several arrive in the same activity's result or permission callbacks.
     */
    const val REQUEST_CODE_PROFILE = 100
    const val RESULT_CODE_FINISH_LOGIN = 200

    const val REQUEST_READ_EXTERNAL_PERMISSION = 300

    const val PAGE_COUNT = 20

    /**
     * On Android, a notification channel ID stays on the device once it is created. Renaming one
     * makes a new channel and leaves the old one in place with its user settings.
     */
    const val NOTIFICATION_CHANNEL_APK_DOWNLOAD = "channel_apk_download"
    const val NOTIFICATION_MEETING_WORKING = "channel_meeting_working"
    const val NOTIFICATION_MEETING_INVITE = "channel_meeting_invite"

    /**
     * CATEGORY_TYPE_THREAD and AD_SHOW_TYPE_THREAD share the value "thread", and CATEGORY_TYPE_APP
     * equals BUNDLE_APP, so a string equality check cannot tell these constants apart.
     */
    const val CATEGORY_TYPE_THREAD = "thread"
    const val CATEGORY_TYPE_APP = "app"

    const val AD_SHOW_TYPE_IMAGE = "image"
    const val AD_SHOW_TYPE_THREAD = "thread"
    const val AD_SHOW_TYPE_MARKET = "market"

    const val TASK_EVENT_VIDEO_AD = "ad:video"

    const val COIN_IDENTIFIER = "coin"
    const val CASH_IDENTIFIER = "money"

    const val RUSE_LOTTERY = "lottery"
    const val RUSE_CIRCULARLUCKYWHEEL = "circularLuckyWheel"
    const val RUSE_NEWUSERLUCKYWHEEL = "newUserLuckyWheel"
    const val RUSE_REDPACK = "redpack"

    const val FACET_ALL = "all"

    const val APP_TYPE_SDK = "sdk"
    const val APP_TYPE_BOX = "box"
    const val APP_TYPE_AD = "ad"
    const val APP_TYPE_CPS = "cps"

    /**
     * Each entry keeps its text form in type. Turning a string such as "portrait" back into an
     * entry means matching against type, because valueOf expects the name PORTRAIT.
     */
    enum class Orientation(val type: String) {
        PORTRAIT("portrait"),
        LANDSCAPE("landscape"),
        UNSPECIFIED("unspecified")
    }

    /**
     * AdType entries store no value, so their name or ordinal is their only identity, and
     * reordering the entries changes every ordinal.
     */
    enum class AdType {
        Follow, Newest, Recommend, Video, Market, Other
    }

    /**
     * CSJ's type string is the same "csj" text as JSON_AD_CSJ_CODE.
     */
    enum class AdProviderType(val type: String) {
        CSJ("csj")
    }

    /**
     * Error codes sit in their own nested object and are referenced as
     * Constants.ERROR_CODE.UPDATE.
     */
    object ERROR_CODE {
        const val UPDATE = 410
    }

    /**
     * These are aliases that name each ad slot. The banner aliases include a slash as part of the
     * value, for example "banner1/1".
     */
    object TogetherAdAlias {
        // 全屏视频
        const val AD_REWARD = "reward"

        // 信息流
        const val AD_NATIVE_RECYCLERVIEW = "feed"

        // 开屏
        const val AD_SPLASH = "splash"

        // 插屏
        const val AD_INTERACTION = "interaction"

        // banner 一比一广告
        const val AD_BANNER_1_1 = "banner1/1"

        // banner 二比一广告
        const val AD_BANNER_2_1 = "banner2/1"

        /**
         * Unlike the other aliases, this value is written in camelCase as drawFeed.
         */
        const val AD_VIDEO_FEED = "drawFeed"

        // 普通信息流
        const val AD_NATIVE_SIMPLE = "ad_native_simple"
    }

    const val JSON_AD_CSJ_CODE = "csj"

    const val JSON_AD_OPEN = "open"

    const val JSON_AD_CSJ_APP_ID = "csjAppId"

    const val SPEED_SECONDS = 60
}
