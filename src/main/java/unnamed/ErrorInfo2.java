package unnamed;

/**
 * 上报用的错误记录: 出错环节的代码与错误信息 (如高价广告位配置拉取失败).
 */
public class ErrorInfo2 {
    public String code;
    public String message;
}
