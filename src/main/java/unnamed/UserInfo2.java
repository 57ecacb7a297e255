package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class UserInfo2 {

    /**
     * 用户ID
     */
    @JSONField(name = "userId")
    public String userId;

    /**
     * 用户授权凭证
     */
    @JSONField(name = "accessToken")
    public String accessToken;

    /**
     * 创建时间
     */
    @JSONField(name = "ctime")
    public long ctime;

    /**
     * 头像
     */
    @JSONField(name = "headImgUrl")
    public String headImgUrl;

    @JSONField(name = "phoneId")
    public String phoneId;

    /**
     * 产品包
     */
    @JSONField(name = "prdId")
    public String prdId;

    /** the user's tag (a tagged user gets no reward video) */
    @JSONField(name = "userTag")
    public String userTag;

    /** the user's cash amount */
    @JSONField(name = "amount")
    public String amount;
}
