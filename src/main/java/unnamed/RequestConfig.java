/*
 * Holds the settings for one request as a mutable set of public fields. Most fields have a getter
 * paired with either a chaining setter that returns this or a void setter. Most setters store
 * their argument unchecked. The exceptions: keyOverride and userAgent ignore empty input,
 * setMessage also records that a message was given, setFastMode runs ConfigValidator first, and
 * the encryptor methods wrap their argument. buildKey derives a key from id when no override is
 * set. Only id and the headerNames set reference are fixed after construction.
 */
package unnamed;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

public class RequestConfig {
    /**
     * Fields declared without an initializer start at the Java defaults: null for references,
     * false for booleans and 0 for ints. On a fresh config, for example, retryCount and priority
     * are 0 and httpsEnabled is false.
     */
    public CachePolicy cachePolicy;
    public String host;
    public boolean gzip;
    public String tag;
    public TextProvider textProvider;
    public boolean messageSet;
    public String message;
    public EncryptorWrapper encryptorWrapper;
    public String errorMessage;
    public String baseUrl;
    public boolean httpsEnabled;
    public int priority;
    /**
     * Set only through keyOverride, which skips empty input; while it is empty, buildKey derives a
     * key from id instead.
     */
    public String keyOverride;
    public boolean verifyHost;
    public String clientId;
    public ErrorCallback2 errorCallback;
    public ExtraParser extraParser;
    public String appId;
    public Account account;
    public String sessionId;
    public String url;
    public int retryCount;
    public String pathTemplate;
    public Map<String, Object> extras;
    public List<String> pathSegments;
    public String cacheKey;
    public boolean bypassCache;
    public SSLSocketFactory sslSocketFactory;
    public String cookie;
    public VersionHolder versionHolder;
    public boolean cacheAllowed;
    public String body;
    public String userAgent;
    public int poolSize;
    /**
     * From here on fields carry explicit defaults. A new config is enabled, logs, uses the cache
     * and may read, write and reach the network, while forceNetwork, encrypted and finished start
     * off.
     */
    public boolean logEnabled = true;
    public boolean prefetch = false;
    /**
     * Starts at 0; withModeOne switches it to 1 and mode(int) accepts any value.
     */
    public int mode = 0;
    public boolean cacheOnly = true;
    public boolean chunked = false;
    public boolean allowRead = true;
    public boolean allowWrite = true;
    public boolean allowNetwork = true;
    public boolean compress = true;
    public boolean enabled = true;
    public boolean forceNetwork = false;
    public boolean noCheck = false;
    public boolean exactMatch = false;
    public boolean encrypted = false;
    public boolean finished = false;
    public boolean useCache = true;
    /**
     * Null means no filter has been given; this class only stores and returns it and never calls
     * accept itself.
     */
    public RequestFilter requestFilter = null;
    @Deprecated
    public String legacyKey = null;
    @Deprecated
    public String legacyTag = null;
    public boolean compressBody = true;
    public boolean detailed = false;
    public boolean skipIfCached = false;
    public boolean autoSave = true;
    public boolean strictMode = true;
    public boolean autoRetry = true;
    public boolean quiet = false;
    public boolean verbose = false;
    public boolean fastMode = false;
    public boolean secure = false;
    public boolean cacheMatch = false;
    public boolean storeEnabled = true;
    /**
     * Defaults to 6, and setMaxFailures has no range check, so zero or negative values are stored
     * as given.
     */
    public int maxFailures = 6;
    public boolean logErrors = true;
    public boolean keepAliveFlag = false;
    /**
     * Defaults to 2000; setTimeoutMillis stores any int, including zero or negatives, without
     * checking.
     */
    public int timeoutMillis = 2000;
    public int retryDelay = 0;
    /**
     * Stays null until setHeaders is called, unlike headerNames, which always exists; callers of
     * getHeaders must handle null.
     */
    public Map<String, String> headers = null;
    public boolean keepAlive = true;
    public boolean synchronous = true;
    public boolean followRedirects = true;
    public boolean strictMode2 = true;
    /**
     * The reference is final, so the set itself is never replaced, but its contents grow through
     * addHeaderName or through the live set returned by getHeaderNames; 4 is only the starting
     * capacity.
     */
    public final Set<String> headerNames = new HashSet<>(4);
    /**
     * Fixed at construction; buildKey falls back to deriving the key from it.
     */
    public final String id;
    public String name;

    public RequestConfig(@NonNull String id, @NonNull String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Returns this for chaining even though it is named like the void setters such as
     * setAllowRead, so setUrl(u).host(h) works.
     */
    public RequestConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getHost() {
        return this.host;
    }

    public RequestConfig host(String host) {
        this.host = host;
        return this;
    }

    public boolean isHttpsEnabled() {
        return this.httpsEnabled;
    }

    public RequestConfig httpsEnabled(boolean enable) {
        this.httpsEnabled = enable;
        return this;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public RequestConfig baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestConfig pathTemplate(String template) {
        this.pathTemplate = template;
        return this;
    }

    public String getPathTemplate() {
        return this.pathTemplate;
    }

    public RequestConfig logEnabled(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    // analytics engine (applog): whether a failing instance backs off its sending (see DowngradeTracker)
    public boolean downgradeEnabled;

    /**
     * Only a getter is offered; the field defaults to false and changes only when the public field
     * is assigned directly.
     */
    public boolean isDowngradeEnabled() {
        return this.downgradeEnabled;
    }

    public RequestConfig enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getMode() {
        return this.mode;
    }

    @NonNull
    public RequestConfig mode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Same as mode(1).
     */
    public RequestConfig withModeOne() {
        this.mode = 1;
        return this;
    }

    public boolean isUseCache() {
        return this.useCache;
    }

    public RequestConfig useCache(boolean enable) {
        this.useCache = enable;
        return this;
    }

    public boolean isAllowRead() {
        return this.allowRead;
    }

    /**
     * allowRead and allowWrite both default to true and are set independently of each other.
     */
    public void setAllowRead(boolean allowRead) {
        this.allowRead = allowRead;
    }

    public boolean isAllowWrite() {
        return this.allowWrite;
    }

    public void setAllowWrite(boolean allowWrite) {
        this.allowWrite = allowWrite;
    }

    public boolean isPrefetch() {
        return this.prefetch;
    }

    public RequestConfig prefetch(boolean prefetch) {
        this.prefetch = prefetch;
        return this;
    }

    public boolean isCacheOnly() {
        return this.cacheOnly;
    }

    public void setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    public boolean isForceNetwork() {
        return this.forceNetwork;
    }

    /**
     * Stored independently of allowNetwork and cacheOnly; nothing here reconciles combinations
     * such as forceNetwork true with allowNetwork false.
     */
    public RequestConfig forceNetwork(boolean forceNetwork) {
        this.forceNetwork = forceNetwork;
        return this;
    }

    public boolean isNoCheck() {
        return this.noCheck;
    }

    public RequestConfig noCheck(boolean noCheck) {
        this.noCheck = noCheck;
        return this;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * markFinished and clearFinished both return this and can be repeated without effect, so the
     * flag can be toggled inside a chain.
     */
    public RequestConfig markFinished() {
        this.finished = true;
        return this;
    }

    public RequestConfig clearFinished() {
        this.finished = false;
        return this;
    }

    public boolean isChunked() {
        return this.chunked;
    }

    public void setChunked(boolean chunked) {
        this.chunked = chunked;
    }

    public boolean isAllowNetwork() {
        return this.allowNetwork;
    }

    public void setAllowNetwork(boolean allowNetwork) {
        this.allowNetwork = allowNetwork;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public RequestConfig retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryDelay() {
        return this.retryDelay;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public int getPriority() {
        return this.priority;
    }

    public RequestConfig priority(int priority) {
        this.priority = priority;
        return this;
    }

    public boolean isCompressBody() {
        return this.compressBody;
    }

    public void setCompressBody(boolean compressBody) {
        this.compressBody = compressBody;
    }

    public boolean isDetailed() {
        return this.detailed;
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    public boolean isAutoSave() {
        return this.autoSave;
    }

    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }

    public boolean isStrictMode() {
        return this.strictMode;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public boolean isFastMode() {
        return this.fastMode;
    }

    public void setFastMode(boolean fastMode) {
        // Validation runs on the config as it stands, still holding the old fastMode value, and
        // the new value is stored only after validate returns; an exception from it leaves
        // fastMode unchanged.
        ConfigValidator.validate(this);
        this.fastMode = fastMode;
    }

    public boolean isSkipIfCached() {
        return this.skipIfCached;
    }

    public void setSkipIfCached(boolean skipIfCached) {
        this.skipIfCached = skipIfCached;
    }

    public boolean isQuiet() {
        return this.quiet;
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public boolean isAutoRetry() {
        return this.autoRetry;
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public boolean isStoreEnabled() {
        return this.storeEnabled;
    }

    public void setStoreEnabled(boolean storeEnabled) {
        this.storeEnabled = storeEnabled;
    }

    public boolean isLogErrors() {
        return this.logErrors;
    }

    public void setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isExactMatch() {
        return this.exactMatch;
    }

    public RequestConfig exactMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
        return this;
    }

    @Nullable
    public List<String> getPathSegments() {
        return this.pathSegments;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here, and passing null
     * clears the segments.
     */
    public RequestConfig pathSegments(List<String> pathSegments) {
        this.pathSegments = pathSegments;
        return this;
    }

    public boolean isVerifyHost() {
        return this.verifyHost;
    }

    @NonNull
    public RequestConfig verifyHost(boolean verifyHost) {
        this.verifyHost = verifyHost;
        return this;
    }

    public RequestFilter getRequestFilter() {
        return this.requestFilter;
    }

    public RequestConfig requestFilter(RequestFilter requestFilter) {
        this.requestFilter = requestFilter;
        return this;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    /**
     * Stored by reference like pathSegments; getExtras returns that same map, which may be null.
     */
    public RequestConfig extras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public int getMaxFailures() {
        return this.maxFailures;
    }

    public void setMaxFailures(int maxFailures) {
        this.maxFailures = maxFailures;
    }

    public TextProvider getTextProvider() {
        return this.textProvider;
    }

    public void setTextProvider(TextProvider textProvider) {
        this.textProvider = textProvider;
    }

    public ErrorCallback2 getErrorCallback() {
        return this.errorCallback;
    }

    public RequestConfig errorCallback(ErrorCallback2 errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isBypassCache() {
        return this.bypassCache;
    }

    public RequestConfig bypassCache(boolean bypassCache) {
        this.bypassCache = bypassCache;
        return this;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public RequestConfig cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    @Deprecated
    public String getLegacyKey() {
        return this.legacyKey;
    }

    @Deprecated
    public RequestConfig legacyKey(String legacyKey) {
        this.legacyKey = legacyKey;
        return this;
    }

    @Deprecated
    public String getLegacyTag() {
        return this.legacyTag;
    }

    @Deprecated
    public RequestConfig legacyTag(String legacyTag) {
        this.legacyTag = legacyTag;
        return this;
    }

    public boolean isMessageSet() {
        return this.messageSet;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Sets messageSet before the message, so isMessageSet turns true even for setMessage(null). No
     * method here resets it, which lets callers tell an explicit null message from one never set.
     */
    public void setMessage(String message) {
        this.messageSet = true;
        this.message = message;
    }

    public CachePolicy getCachePolicy() {
        return this.cachePolicy;
    }

    public RequestConfig cachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public String getTag() {
        return this.tag;
    }

    public RequestConfig tag(String tag) {
        this.tag = tag;
        return this;
    }

    @NonNull
    public RequestConfig appId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return this.appId;
    }

    /**
     * Null or empty input is ignored, so once an override is set this method cannot clear it:
     * keyOverride("k") followed by keyOverride("") leaves "k".
     */
    public RequestConfig keyOverride(String keyOverride) {
        if (!TextUtils.isEmpty(keyOverride)) {
            this.keyOverride = keyOverride;
        }
        return this;
    }

    /**
     * Returns the override when one is set and ignores id. Otherwise it returns
     * KeyDeriver.derive(id) concatenated with an empty string, which makes the result a String
     * whatever derive returns. With keyOverride "k" the result is "k".
     */
    public String buildKey() {
        return TextUtils.isEmpty(this.keyOverride) ? KeyDeriver.derive(this.id) + "" : this.keyOverride;
    }

    public ExtraParser getExtraParser() {
        return this.extraParser;
    }

    public RequestConfig extraParser(ExtraParser parser) {
        this.extraParser = parser;
        return this;
    }

    /**
     * Replaces any parser set earlier with whatever ExtraParser.fromInt returns for the format
     * number.
     */
    public RequestConfig extraParser(int format) {
        this.extraParser = ExtraParser.fromInt(format);
        return this;
    }

    public Account getAccount() {
        return this.account;
    }

    public RequestConfig account(Account account) {
        this.account = account;
        return this;
    }

    public boolean isCacheMatch() {
        return this.cacheMatch;
    }

    public void setCacheMatch(boolean cacheMatch) {
        this.cacheMatch = cacheMatch;
    }

    /**
     * Returns the live set, so callers can add or remove names directly.
     */
    public Set<String> getHeaderNames() {
        return this.headerNames;
    }

    /**
     * HashSet rules apply: adding a name already present changes nothing, and names are compared
     * case-sensitively.
     */
    public void addHeaderName(String headerName) {
        this.headerNames.add(headerName);
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    /**
     * Keeps the given map by reference and accepts null, which restores the unset state.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getCookie() {
        return this.cookie;
    }

    public RequestConfig cookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public boolean isKeepAlive() {
        return this.keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public boolean isSecure() {
        return this.secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public boolean isSynchronous() {
        return this.synchronous;
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    public ProxyConfig getProxy() {
        return null;
    }

    public RequestConfig proxy(ProxyConfig proxy) {
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * Returns the stored EncryptorWrapper typed as an Encryptor; it is null until one of the
     * encryptor methods runs.
     */
    public Encryptor getEncryptorWrapper() {
        return this.encryptorWrapper;
    }

    /**
     * Each call builds a new wrapper and drops the previous one; this form passes an empty
     * algorithm string, while the two-argument form passes the caller's.
     */
    public RequestConfig encryptor(Encryptor encryptor) {
        this.encryptorWrapper = new EncryptorWrapper(encryptor, "");
        return this;
    }

    public RequestConfig encryptor(Encryptor encryptor, String algorithm) {
        this.encryptorWrapper = new EncryptorWrapper(encryptor, algorithm);
        return this;
    }

    public boolean isFollowRedirects() {
        return this.followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public RequestConfig encrypted(boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public VersionHolder getVersionHolder() {
        return this.versionHolder;
    }

    @NonNull
    public RequestConfig versionHolder(VersionHolder versionHolder) {
        this.versionHolder = versionHolder;
        return this;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Ignores null or empty input like keyOverride, so a user agent once set cannot be cleared
     * through this method.
     */
    public RequestConfig userAgent(String userAgent) {
        if (!TextUtils.isEmpty(userAgent)) {
            this.userAgent = userAgent;
        }
        return this;
    }

    public int getPoolSize() {
        return this.poolSize;
    }

    public RequestConfig poolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }

    /**
     * Separate from strictMode; the two flags are stored and read independently and both default
     * to true.
     */
    public boolean isStrictMode2() {
        return this.strictMode2;
    }

    public void setStrictMode2(boolean strictMode2) {
        this.strictMode2 = strictMode2;
    }

    /**
     * Distinct from keepAlive: keepAliveFlag defaults to false and keepAlive to true, and no
     * method links them.
     */
    public boolean isKeepAliveFlag() {
        return this.keepAliveFlag;
    }

    public void setKeepAliveFlag(boolean keepAliveFlag) {
        this.keepAliveFlag = keepAliveFlag;
    }

    public String getClientId() {
        return this.clientId;
    }

    @NonNull
    public RequestConfig clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    @NonNull
    public RequestConfig sessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * compress, compressBody and gzip are three independent flags; compress and compressBody
     * default to true and gzip to false.
     */
    public boolean isCompress() {
        return this.compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public boolean isCacheAllowed() {
        return this.cacheAllowed;
    }

    public void setCacheAllowed(boolean cacheAllowed) {
        this.cacheAllowed = cacheAllowed;
    }

    public String getBody() {
        return body;
    }

    @NonNull
    public RequestConfig body(String body) {
        this.body = body;
        return this;
    }

    public boolean isGzip() {
        return gzip;
    }

    public void setGzip(boolean gzip) {
        this.gzip = gzip;
    }

    /**
     * The config only carries the filter; accept receives an array of URL strings and returns
     * whether to accept them.
     */
    public interface RequestFilter {
        boolean accept(@NonNull String[] urls);
    }
}
