package unnamed;

/**
 * 用户登录令牌及其过期时间
 */
public class UserToken {
    private final String token;
    private final long expire;

    public UserToken(String token, long expire) {
        this.token = token;
        this.expire = expire;
    }

    public String getToken() {
        return token;
    }
}
