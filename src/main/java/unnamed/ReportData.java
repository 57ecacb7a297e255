/*
 * Carries one report's data in plain mutable fields with getters and setters, plus a few derived
 * values. classifyCode turns a numeric code into two fields at once: it copies the code into
 * memoryLevel and maps it to one of four private severity values stored in batteryStatus.
 * formatCode renders a code as text, with special text for CODE_UNKNOWN. getDuration and
 * getElapsedTime both subtract startTime, the latter only when the nullable timeoutMs is set. No
 * method checks its input or synchronizes access.
 */
package unnamed;

/**
 * 上报数据.
 */
public class ReportData {
    /**
     * The private SEVERITY_ values 1 to 4 are what classifyCode writes. They are separate from the
     * public LEVEL_ constants even where names match: SEVERITY_LOW is 1 while LEVEL_LOW is 2.
     */
    private static final int SEVERITY_MEDIUM = 2;
    public static final int LEVEL_LOW = 2;
    private static final int SEVERITY_ELEVATED = 3;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_ELEVATED = 3;
    /**
     * Negative codes that formatCode treats on their own paths; any other int is simply printed.
     */
    public static final int CODE_UNKNOWN = -2;
    public static final int CODE_NONE = -1;
    public static final int LEVEL_MINIMUM = 1;
    private static final int SEVERITY_LOW = 1;
    public static final int LEVEL_MAXIMUM = 4;
    public static final int LEVEL_MEDIUM = 2;
    private static final int SEVERITY_CRITICAL = 4;
    private boolean silent;
    /**
     * Boxed so it can be null for "not set"; a caller that unboxes getForeground() without a null
     * check throws.
     */
    private Boolean foreground;
    private String reportId;
    private String extraInfo;
    private String processName;
    private String crashMessage;
    private int logCount;
    private int processId;
    private int errorLevel;
    private String userId;
    private String deviceId;
    private String deviceModel;
    /**
     * After classifyCode this holds the raw code, such as 503, not one of the LEVEL_ constants.
     */
    private int memoryLevel;
    /**
     * classifyCode writes one of the SEVERITY_ values here, but setBatteryStatus accepts any int.
     */
    private int batteryStatus;
    private String memoryInfo;
    private int brightness;
    private double cpuUsage;
    private double batteryLevel;
    private double memoryUsage;
    private int networkType;
    private long startTime;
    private long endTime;
    /**
     * Nullable; while it is null getElapsedTime returns -1.
     */
    private Long timeoutMs;
    private long uploadTime;
    private String logPath;
    private int retryCount;
    private int maxRetry;
    private String stackTrace;
    private String packageName;
    private String reportTitle;
    private String channel;
    private String buildId;
    private String appVersion;
    private int appVersionCode;
    private boolean debugMode;

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getCrashMessage() {
        return crashMessage;
    }

    public void setCrashMessage(String crashMessage) {
        this.crashMessage = crashMessage;
    }

    public int getLogCount() {
        return logCount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getProcessId() {
        return processId;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }

    public String getMemoryInfo() {
        return memoryInfo;
    }

    public void setErrorLevel(int errorLevel) {
        this.errorLevel = errorLevel;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setMemoryLevel(int memoryLevel) {
        this.memoryLevel = memoryLevel;
    }

    /**
     * Only CODE_UNKNOWN (-2) gets text that differs from the number. CODE_NONE yields "-1", the
     * same as the general path would, and 404 yields "404".
     */
    public String formatCode(int code) {
        if (code == CODE_UNKNOWN) {
            return StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
        }
        if (code == CODE_NONE) {
            return String.valueOf(CODE_NONE);
        }
        return String.valueOf(code);
    }

    /**
     * Accepts null, which puts the field back to unset.
     */
    public void setForeground(Boolean foreground) {
        this.foreground = foreground;
    }

    public double getMemoryUsage() {
        return memoryUsage;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public double getCpuUsage() {
        return cpuUsage;
    }

    public Long getTimeoutMs() {
        return timeoutMs;
    }

    public String getReportId() {
        return reportId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTimeoutMs(Long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMemoryLevel() {
        return memoryLevel;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public Boolean getForeground() {
        return foreground;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public String getChannel() {
        return channel;
    }

    public void setMemoryInfo(String memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSilent() {
        return silent;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setCpuUsage(double cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setMemoryUsage(double memoryUsage) {
        this.memoryUsage = memoryUsage;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public int getErrorLevel() {
        return errorLevel;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getLogPath() {
        return logPath;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public String getBuildId() {
        return buildId;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getProcessName() {
        return processName;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public int getNetworkType() {
        return networkType;
    }

    /**
     * Worked cases: 503 gives memoryLevel 503 and batteryStatus 1; 505 gives 2; 1200 gives 3; 508,
     * 0 or -2 give 4. memoryLevel is always set to the code itself, whatever branch follows.
     */
    public void classifyCode(int code) {
        // 根据错误码设置内存级别
        setMemoryLevel(code);

        // 根据错误码设置电池状态
        switch (code) {
            case 501:
            case 502:
            case 503:
            case 504:
            case 506:
            case 507:
                setBatteryStatus(SEVERITY_LOW);
                break;
            case 500:
            case 505:
            case 509:
                setBatteryStatus(SEVERITY_MEDIUM);
                break;
            // Codes not listed fall here: 1000 and above map to SEVERITY_ELEVATED (3), while every
            // other code, including unlisted 5xx codes, 0 and negatives, maps to SEVERITY_CRITICAL
            // (4).
            default:
                if (code >= 1000) {
                    setBatteryStatus(SEVERITY_ELEVATED);
                } else {
                    setBatteryStatus(SEVERITY_CRITICAL);
                }
        }
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * Both times start at 0, so the result depends on which setters ran. Start 1000 and end 1500
     * give 500, while start 1000 with end never set gives -1000.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public double getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Subtracts startTime from timeoutMs, not from endTime. For example, timeoutMs 5000 and
     * startTime 2000 give 3000. A set timeoutMs one below startTime also gives -1, so -1 alone
     * does not prove the timeout is unset.
     */
    public long getElapsedTime() {
        if (timeoutMs != null) {
            return timeoutMs - startTime;
        }
        return -1L;
    }
}
