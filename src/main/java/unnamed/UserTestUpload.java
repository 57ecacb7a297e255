package unnamed;

/**
 * 用户分组实验上报内容：用户与实验编号（二者合起来作为去重键）
 */
public class UserTestUpload {
    public String userId;
    public String testId;

    @Override
    public String toString() {
        return "UserTestUpload{userId=" + userId + ", testId=" + testId + "}";
    }
}
