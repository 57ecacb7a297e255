/*
 * Scans an app's packaged assets under a base folder and opens asset streams for URLs. The single
 * shared instance must get init before preload, since init creates the result set and resets the
 * stop flag. preload walks the asset tree on a new thread when filtering is on. openFile then maps
 * a URL path to an asset, either directly or by matching against the scanned paths. cancel stops a
 * running walk and clears the results.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 资源文件扫描器
 */

public class AssetFileScanner {
    private Context context;
    /**
     * Lazily created by getInstance with double-checked locking; volatile so other threads see the
     * finished object.
     */
    private static volatile AssetFileScanner instance;

    // 扫描根目录
    private String basePath = "";
    // 取消扫描标志
    private boolean stopped = false;
    // 扫描结果集合
    private CopyOnWriteArraySet<String> assetPaths;
    // 是否启用文件过滤功能
    private boolean filterEnabled = false;

    private String extractPath(String url) {
        String path = "";
        try {
            URL parsedUrl = new URL(url);
            path = parsedUrl.getPath();
            // 跳过开头的'/'
            if (path.startsWith("/")) {
                if (path.length() == 1) return path;
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Stores paths relative to basePath: with basePath "web", "web/img/a.png" is stored as
     * "img/a.png"; paths without the prefix are stored whole.
     */
    private void addAssetPath(String file) {
        String absolutePath = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int index = file.indexOf(absolutePath);
            if (index >= 0) {
                file = file.substring(index + absolutePath.length());
            }
        }
        assetPaths.add(file);
    }

    /**
     * Breadth-first walk in which any entry whose list is empty counts as a file, including empty
     * folders. The stop flag is checked only in the queue loop, and an IOException ends the walk
     * but keeps the paths found so far.
     */
    private AssetFileScanner collectAssets(String root) {
        try {
            LinkedList<String> extraPaths = new LinkedList<>();
            for (String subPath : context.getAssets().list(root)) {
                String path = root + File.separator + subPath;
                String[] subPaths = context.getAssets().list(path);
                if (subPaths.length == 0) {
                    addAssetPath(path);
                } else {
                    extraPaths.add(path);
                }
            }

            while (!extraPaths.isEmpty() && !stopped) {
                String path = extraPaths.removeFirst();
                String[] paths = context.getAssets().list(path);
                if (paths.length == 0) { //说明是文件
                    addAssetPath(path);
                } else {
                    for (String rPath : paths) {
                        AssetManager assets = context.getAssets();
                        if (assets.list(path + File.separator + rPath).length == 0) {
                            addAssetPath(path + File.separator + rPath);
                        } else {
                            extraPaths.add(path + File.separator + rPath);
                        }
                    }
                }
            }
        } catch (IOException e) {

        }

        return this;
    }


    /**
     * Double-checked locking so that only one instance is built, even when several threads call
     * this at once.
     */
    public static AssetFileScanner getInstance() {
        if (instance == null) {
            synchronized (AssetFileScanner.class) {
                if (instance == null) {
                    instance = new AssetFileScanner();
                }
            }
        }
        return instance;
    }

    /**
     * 提前进行文件扫描操作
     *
     * @return 资源扫描工具实例
     */
    public AssetFileScanner preload() {
        // 未开启过滤的情况，不做任何操作
        if (!filterEnabled) {
            return this;
        }
        // 已有扫描结果，不做扫描
        if (assetPaths.size() != 0) {
            return this;
        }

        // The scan runs off the calling thread, so openFile may find no match until it has
        // finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                collectAssets(basePath);
            }
        }).start();

        return this;
    }

    /**
     * 终止扫描操作
     */
    public void cancel() {
        // The walk sees the flag only between queued folders; clearing the results makes later
        // filtered openFile calls return null.
        stopped = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }

    /**
     * 打开assets文件
     *
     * @param path 文件路径
     * @return 文件流
     */
    public InputStream openAsset(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {

        }
        return null;
    }

    // 初始化
    public AssetFileScanner init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet<>();
        this.stopped = false;
        return this;
    }

    /**
     * 打开资源文件
     *
     * @param url 文件路径
     * @return 文件流
     */
    public InputStream openFile(String url) {
        // An empty path, including one from a malformed URL, opens nothing.
        String fileName = extractPath(url);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        if (!filterEnabled) {
            if (TextUtils.isEmpty(basePath)) {
                return openAsset(fileName);
            } else {
                return openAsset(basePath + File.separator + fileName);
            }
        } else if (assetPaths != null) {
            // Takes the first scanned path, in insertion order, that ends the requested path:
            // "x/img/a.png" matches the stored "img/a.png", which is opened under basePath.
            for (String file : assetPaths) {
                if (fileName.endsWith(file)) {
                    if (TextUtils.isEmpty(basePath)) {
                        return openAsset(file);
                    } else {
                        return openAsset(basePath + File.separator + file);
                    }
                }
            }
        }

        return null;
    }

    /**
     * 设置是否启用文件过滤功能
     */
    public AssetFileScanner setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        return this;
    }

    public AssetFileScanner setBasePath(String root) {
        this.basePath = root;
        return this;
    }
}
