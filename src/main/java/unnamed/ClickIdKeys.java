/*
 * Holds shared key strings for click-id data, plus one int flag. Several constants hold the same
 * text under different names, so they stand for the same key. "intent_extra", "click_id",
 * "click_id_nature", "click_id_source" and "hume_channel_id" each appear more than once.
 */
package unnamed;

/**
 * 点击ID
 */

public class ClickIdKeys {
    public static final int CLICK_FLAG = 1;
    public static final String INTENT_EXTRA = "intent_extra";
    /**
     * Same string as INTENT_EXTRA, so both read and write the same entry.
     */
    public static final String INTENT_EXTRA_ALIAS = "intent_extra";

    public static final String CLICK_ID = "click_id";

    public static final String CLICK_ID_NATURE = "click_id_nature";


    public static final String CLICK_ID_SOURCE = "click_id_source";
    public static final String SP_NAME_BD_CONVERT_CLICK_ID = "sp_name_bd_convert_click_id";

    public static final String HAS_READ = "has_read";

    public static final String CLICK_ID_NATURE_ALT = "click_id_nature";
    /**
     * CLICK_ID, CLICK_ID_ALIAS and CLICK_ID_KEY all hold "click_id".
     */
    public static final String CLICK_ID_ALIAS = "click_id";
    public static final String OPEN_URL = "open_url";


    public static final String HUME_CHANNEL_ID = "hume_channel_id";

    public static final String CLICK_ID_SOURCE_ALIAS = "click_id_source";
    /**
     * Unlike CLICK_ID_SOURCE, this one has no underscore between click and id, so it names a
     * separate key.
     */
    public static final String CLICKID_SOURCE = "clickid_source";

    public static final String HUME_CHANNEL_ID_ALIAS = "hume_channel_id";

    public static final String CLICK_ID_KEY = "click_id";

    public static final String TRANSITION_ACTIVITY_OPEN = "transition_activity_open";

    public static final String HAS_CLICKID = "has_clickid";
    public static final String SP_NAME_BD_CONVERT_HUME_SDK = "sp_name_bd_convert_hume_sdk";
    public static final String CLIENT_TUN ="client_tun";
    public static final String CLIENT_ANPI ="client_anpi";

}
