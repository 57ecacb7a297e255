/*
 * Keeps one process-wide holder for a remote configuration parsed with fastjson from the string
 * that AppConfigStore.getOuterConfigAsync delivers, and answers feature questions from it. Every
 * feature key in the JSON holds a list of candidate items, and pickMatchingItem keeps the first
 * one whose userGroups pass IdCodec.containsCurrentSuffix. Each pick is stored in its own field.
 * The callback-based check and request methods first run withConfig, which loads the configuration
 * when needed and gates on the enable item, then read the stored picks. The plain getters only
 * read whatever configuration is already held, so they return null, 0 or "" until a load has
 * finished.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.componentprovider.ad.ISplashDefaults;

import java.util.List;

/**
 * 配置数据管理器
 */
public class AppConfigManager2 implements ISplashDefaults {

    /**
     * Null means not yet resolved. resolveCachedFlag stores true or false here once and then
     * returns the stored value without reading the configuration again.
     */
    private Boolean cachedFlag;

    /**
     * Set by setRemoteConfig, either directly or from the async parse in withConfig. Until then
     * every lazy getter returns null.
     */
    private RemoteConfig remoteConfig;

    /**
     * Each field below holds the matched item for one feature list. A null pick is not stored as a
     * result, so a feature with no match is scanned again on every call. A non-null pick stays in
     * place even if setRemoteConfig later installs a different configuration.
     */
    private RemoteConfig.DSplashControl dSplashControl;
    private RemoteConfig.UseOurWallpaper useOurWallpaperItem;
    private RemoteConfig.VivoPullUpFreq vivoPullUpFreq;
    private RemoteConfig.VivoForceWidget vivoForceWidget;
    private RemoteConfig.WallpaperRedpackItem wallpaperRedpackItem;
    private RemoteConfig.WallpaperSettingPage wallpaperSettingPage;
    private RemoteConfig.OverlayBall overlayBall;
    private RemoteConfig.ShowRemoveButton showRemoveButton;
    private RemoteConfig.EnableItem enableItem;
    private RemoteConfig.WidgetItem widget;
    private RemoteConfig.HwWidgetBh hwWidgetBh;
    private RemoteConfig.WidgetNotificationInterval widgetNotificationInterval;

    private static final String ENCODED_KEY = StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public boolean isBlocked() {
        return false;
    }

    /**
     * The only instance is the one created by InstanceHolder.
     */
    private AppConfigManager2() {
    }


    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, thread-safely, when this
     * class is first used by getInstance.
     */
    public static class InstanceHolder {
        private static final AppConfigManager2 INSTANCE = new AppConfigManager2();

        private InstanceHolder() {
        }

        public static AppConfigManager2 getInstance() {
            return INSTANCE;
        }
    }


    /**
     * Returns its argument so it can be used inside an expression. It only swaps the configuration
     * object and leaves the per-feature picks already made from the previous configuration in
     * place.
     */
    public static RemoteConfig setRemoteConfig(AppConfigManager2 manager, RemoteConfig config) {
        manager.remoteConfig = config;
        return config;
    }

    public static RemoteConfig getRemoteConfig(AppConfigManager2 manager) {
        return manager.remoteConfig;
    }

    public static Boolean setCachedFlag(AppConfigManager2 manager, Boolean flag) {
        manager.cachedFlag = flag;
        return flag;
    }

    /**
     * Goes through loadDSplashControl, so a matched control always comes back with non-null params
     * at the time of matching.
     */
    public static RemoteConfig.DSplashControl getDSplashControl(AppConfigManager2 manager) {
        return manager.loadDSplashControl();
    }

    /**
     * Static bridge that lets the anonymous callback in checkWidget reach the private getWidget.
     */
    public static RemoteConfig.WidgetItem getWidget(AppConfigManager2 manager) {
        return manager.getWidget();
    }


    /**
     * Supplies a configuration to callback, gated on the enable item. If a configuration is
     * already held, the callback runs synchronously with it, or with null when no enable item
     * matches. Otherwise the string is fetched asynchronously and parsed first. None of the
     * callbacks in this class use the argument; they read the getters, which consult remoteConfig
     * directly. So a null argument only means the gate failed and does not stop them from running.
     */
    private void withConfig(ResultCallback10<RemoteConfig> callback) {
        if (remoteConfig != null) {
            if (getEnableItem() == null) {
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
                callback.onResult(null);
                return;
            }
            callback.onResult(remoteConfig);
        } else {
            AppConfigStore.getInstance().getOuterConfigAsync(new ResultCallback10<String>() {
                @Override
                public void onResult(String s) {
                    // Checked again inside the callback because another withConfig call may have
                    // parsed and installed a configuration while this fetch was pending. In that
                    // case that configuration is kept and this string is dropped.
                    if (AppConfigManager2.getRemoteConfig(AppConfigManager2.this) == null) {
                        try {
                            // A parse exception is swallowed and remoteConfig stays null. The gate
                            // below then fails, and the next withConfig call fetches again.
                            AppConfigManager2.setRemoteConfig(AppConfigManager2.this, JSON.parseObject(s, RemoteConfig.class));
                        } catch (Exception e) {}
                    }

                    // With remoteConfig still null, getEnableItem returns null as well, so a
                    // failed fetch or parse also ends in a null result.
                    if (getEnableItem() == null) {
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                        callback.onResult(null);
                        return;
                    }
                    callback.onResult(remoteConfig);
                }
            });
        }
    }


    public static AppConfigManager2 getInstance() {
        return AppConfigManager2.InstanceHolder.getInstance();
    }


    /**
     * Delivers the plan string of the matched splash control. If the control, its params or the
     * plan is missing, or the plan is empty, it delivers the string produced by the
     * StringCrypt.decrypt call in that branch instead.
     */
    public void getPlan(ResultCallback10<String> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig config) {
                RemoteConfig.DSplashControl loadedDSplashControl = AppConfigManager2.getDSplashControl(AppConfigManager2.this);
                // Null here means no configuration is held or no dSplashControl item matched the
                // current user groups.
                if (loadedDSplashControl == null) {
                    callback.onResult(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                    return;
                }
                RemoteConfig.DSplashControl.SplashParams str = loadedDSplashControl.params;
                // loadDSplashControl fills missing params when the control is picked, but params
                // is a public field that can be reset later, so it is checked again here.
                if (str == null) {
                    callback.onResult(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                    return;
                }
                String plan = str.plan;
                // An empty plan is treated the same as a missing one, for example when the JSON
                // carries "plan":"".
                if (plan == null || plan.isEmpty()) {
                    callback.onResult(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                    return;
                } else {
                    callback.onResult(loadedDSplashControl.params.plan);
                }
            }
        });
    }


    /**
     * Asynchronous form of getSplashParams. The params object comes from loadDSplashControl, so a
     * matched control without params in the JSON yields a default SplashParams here rather than
     * null.
     */
    public void requestSplashParams(ResultCallback10<RemoteConfig.DSplashControl.SplashParams> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig config) {
                RemoteConfig.DSplashControl loadedDSplashControl = AppConfigManager2.getDSplashControl(AppConfigManager2.this);
                if (loadedDSplashControl != null) {
                    RemoteConfig.DSplashControl.SplashParams params = loadedDSplashControl.params;
                    if (params != null) {
                        callback.onResult(params);
                        return;
                    }
                }
                callback.onResult(null);
            }
        });
    }


    /**
     * Synchronous and does not load anything. It returns null before the configuration is held or
     * when no control matches, and it returns the default-filled SplashParams when a control
     * matched with no params.
     */
    public RemoteConfig.DSplashControl.SplashParams getSplashParams() {
        RemoteConfig.DSplashControl loadedDSplashControl = loadDSplashControl();
        if (loadedDSplashControl != null) {
            RemoteConfig.DSplashControl.SplashParams params = loadedDSplashControl.params;
            if (params != null) {
                return params;
            }
        }
        return null;

    }



    /** the app's splash settings: the D-splash control names no splash for an app open */
    @Override
    public boolean isSplashDisabled() {
        // appOpen starts at 1, so a missing field or no configuration leaves splash enabled. Only
        // an explicit "appOpen":0 in the matched params makes this return true.
        RemoteConfig.DSplashControl.SplashParams params = getSplashParams();
        return params != null && params.isSplashNumZero(params.appOpen);
    }

    /** the D-splash control counts the splashes, it names no position: the server config's splash list decides */
    @Override
    public String getSplashId() {
        return null;
    }

    @Override
    public String getSplashDhId() {
        return null;
    }

    /**
     * The vivo check comes before the stored pick, so on vivo devices this is always null even if
     * an item was picked earlier. hasHwWidgetBh and checkHwWidgetBh inherit this rule.
     */
    public RemoteConfig.HwWidgetBh getHwWidgetBh() {
        if (RomUtils.isVivo()) {
            return null;
        }
        if (this.hwWidgetBh != null) {
            return this.hwWidgetBh;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.hwWidgetBh = pickMatchingItem(config.hwWidgetBH);
            return this.hwWidgetBh;
        }
        return null;
    }



    /**
     * Same lazy pattern as the other feature getters: return the stored pick, else pick from the
     * held configuration, else return null.
     */
    public RemoteConfig.ShowRemoveButton getShowRemoveButton() {
        if (this.showRemoveButton != null) {
            return this.showRemoveButton;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.showRemoveButton = pickMatchingItem(config.showRemoveButton);
            return this.showRemoveButton;
        }
        return null;
    }



    public RemoteConfig.UseOurWallpaper getUseOurWallpaper() {
        if (this.useOurWallpaperItem != null) {
            return this.useOurWallpaperItem;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.useOurWallpaperItem = pickMatchingItem(config.useOurWallpaper);
            return this.useOurWallpaperItem;
        }
        return null;
    }



    public RemoteConfig.WallpaperSettingPage getWallpaperSettingPage() {
        if (this.wallpaperSettingPage != null) {
            return this.wallpaperSettingPage;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.wallpaperSettingPage = pickMatchingItem(config.wallpaperSettingPage);
            return this.wallpaperSettingPage;
        }
        return null;
    }



    /**
     * Reads only the stored wallpaperRedpackItem and does not pick one itself. It returns "" until
     * getWallpaperRedpackItem or checkWallpaperRedpack has stored a match. Every missing level,
     * including a null image string, maps to "", so callers never receive null.
     */
    public String getRedpackImg() {
        if (this.wallpaperRedpackItem == null) {
            return "";
        }
        RemoteConfig.WallpaperRedpackItem.WallpaperRedpackParams params = this.wallpaperRedpackItem.params;
        if (params == null) {
            return "";
        }
        String redpackImg = params.redpackImg;
        if (redpackImg == null) {
            return "";
        }
        return redpackImg;
    }



    public RemoteConfig.WallpaperRedpackItem getWallpaperRedpackItem() {
        if (this.wallpaperRedpackItem != null) {
            return this.wallpaperRedpackItem;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.wallpaperRedpackItem = pickMatchingItem(config.wallpaperRedpack);
            return this.wallpaperRedpackItem;
        }
        return null;
    }



    /**
     * This pick is the gate used by withConfig and checkEnabled. Because a null result is not
     * stored, each gate check rescans the enable list until a match is found.
     */
    public RemoteConfig.EnableItem getEnableItem() {
        if (this.enableItem != null) {
            return this.enableItem;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.enableItem = pickMatchingItem(config.enable);
            return this.enableItem;
        }
        return null;
    }



    /**
     * The first call goes through withConfig and stores true when an overlay-ball item matches,
     * false otherwise. Because false is stored too, a false caused by a failed load or a failed
     * enable gate is returned on every later call unless setCachedFlag replaces it. Calls made
     * before the first result arrives each start their own withConfig.
     */
    public void resolveCachedFlag(ResultCallback10<Boolean> callback) {
        Boolean cached = this.cachedFlag;
        if (cached != null) {
            callback.onResult(cached);
        } else {
            withConfig(new ResultCallback10<RemoteConfig>() {
                @Override
                public void onResult(RemoteConfig remoteConfig) {
                    if (AppConfigManager2.this.getOverlayBall() == null) {
                        // Stored before the callback runs, so the callback and any re-entrant call
                        // already see the resolved value.
                        AppConfigManager2.setCachedFlag(AppConfigManager2.this, Boolean.valueOf((boolean) false));
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                        callback.onResult(AppConfigManager2.this.cachedFlag);
                        return;
                    }
                    AppConfigManager2.setCachedFlag(AppConfigManager2.this, Boolean.valueOf((boolean) true));
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    callback.onResult(AppConfigManager2.this.cachedFlag);
                }
            });
        }
    }




    /**
     * Returns 0 when there is no matched control. A control matched without params also gives 0,
     * because the default SplashParams leaves interval at 0. For example, "interval":30 in the
     * matched params returns 30.
     */
    public long getInterval() {
        RemoteConfig.DSplashControl loadedDSplashControl = loadDSplashControl();
        if (loadedDSplashControl != null) {
            RemoteConfig.DSplashControl.SplashParams params = loadedDSplashControl.params;
            if (params != null) {
                return params.interval;
            }
        }
        return 0;
    }

    /**
     * Picks the splash control and, when its params are absent, attaches a default SplashParams in
     * which every count is 1, interval is 0 and plan is null. This changes the item object inside
     * remoteConfig itself, so the defaults are seen by anything holding that list.
     */
    private RemoteConfig.DSplashControl loadDSplashControl() {
        if (this.dSplashControl != null) {
            return this.dSplashControl;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.dSplashControl = pickMatchingItem(config.dSplashControl);
            if (dSplashControl != null && dSplashControl.params == null) {
                dSplashControl.params = dSplashControl.newSplashParams();
            }
            return dSplashControl;
        }
        return null;

    }


    /**
     * Unlike getHwWidgetBh this has no ROM check. checkVivoPullUpFreq adds the FeatureGate
     * condition on top of it.
     */
    public RemoteConfig.VivoPullUpFreq getVivoPullUpFreq() {
        if (this.vivoPullUpFreq != null) {
            return this.vivoPullUpFreq;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.vivoPullUpFreq = pickMatchingItem(config.vivoPullUpFreq);
            return this.vivoPullUpFreq;
        }
        return null;
    }

    public RemoteConfig.VivoForceWidget getVivoForceWidget() {
        if (this.vivoForceWidget != null) {
            return this.vivoForceWidget;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.vivoForceWidget = pickMatchingItem(config.vivoForceWidget);
            return this.vivoForceWidget;
        }
        return null;
    }


    /**
     * Private; reached from outside only through the static getWidget(AppConfigManager2) bridge.
     */
    private RemoteConfig.WidgetItem getWidget() {
        if (this.widget != null) {
            return this.widget;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.widget = pickMatchingItem(config.widget);
            return this.widget;
        }
        return null;

    }



    public RemoteConfig.WidgetNotificationInterval getWidgetNotificationInterval() {
        if (this.widgetNotificationInterval != null) {
            return this.widgetNotificationInterval;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.widgetNotificationInterval = pickMatchingItem(config.widgetNotificationInterval);
            return this.widgetNotificationInterval;
        }
        return null;
    }


    /**
     * Its presence decides the value that resolveCachedFlag stores.
     */
    public RemoteConfig.OverlayBall getOverlayBall() {
        if (this.overlayBall != null) {
            return this.overlayBall;
        }
        RemoteConfig config = this.remoteConfig;
        if (config != null) {
            this.overlayBall = pickMatchingItem(config.overlayBall);
            return this.overlayBall;
        }
        return null;
    }


    /**
     * Returns the first item whose user groups match the current user, or null.
     */
    public <T extends RemoteConfig.BaseItem> T pickMatchingItem(List<T> items) {
        // The list order from the JSON is the priority order: if the first and third items both
        // match, the first is returned. Any exception during the scan, such as from a null element
        // or from containsCurrentSuffix, ends it with null even if a later item would have
        // matched.
        if (items != null) {
            try {
                for (T item : items) {
                    if (IdCodec.containsCurrentSuffix(item.userGroups)) {
                        return item;
                    }
                }
            } catch (Exception e) {}
        }
        return null;
    }


    /**
     * Calls back synchronously with true and does not touch the configuration.
     */
    public void notifyTrue(ResultCallback10<Boolean> commonRunnable) {
        commonRunnable.onResult(Boolean.valueOf((boolean) true));
    }


    /**
     * Reports whether a hwWidgetBH item matched once the configuration has been loaded. It is
     * always false on vivo devices because getHwWidgetBh returns null there.
     */
    public void checkHwWidgetBh(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getHwWidgetBh() != null) {
                    callback.onResult(Boolean.valueOf((boolean) true));
                } else {
                    callback.onResult(Boolean.valueOf((boolean) false));
                }
            }
        });
    }

    /**
     * withConfig has already tested the same enable item. This second test turns its null gate
     * result into false, and a matched item into true.
     */
    public void checkEnabled(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getEnableItem() == null) {
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    callback.onResult(Boolean.valueOf((boolean) false));
                    return;
                }
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
                callback.onResult(Boolean.valueOf((boolean) true));
            }
        });
    }

    /**
     * Both the matched item and FeatureGate.isEnabled() are required. FeatureGate is consulted
     * only when an item matched, because the || short-circuits.
     */
    public void checkVivoForceWidget(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getVivoForceWidget() == null || !FeatureGate.isEnabled()) {
                    callback.onResult(Boolean.valueOf((boolean) false));
                } else {
                    callback.onResult(Boolean.valueOf((boolean) true));
                }
            }
        });
    }

    /**
     * Mirror of checkVivoForceWidget for the pull-up frequency item, with the same short-circuit
     * order.
     */
    public void checkVivoPullUpFreq(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getVivoPullUpFreq() != null && FeatureGate.isEnabled()) {
                    callback.onResult(Boolean.valueOf((boolean) true));
                } else {
                    callback.onResult(Boolean.valueOf((boolean) false));
                }
            }
        });

    }


    /**
     * Items such as ShowRemoveButton carry no params, so a match is the whole answer.
     */
    public void checkShowRemoveButton(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getShowRemoveButton() == null) {
                    callback.onResult(Boolean.valueOf((boolean) false));
                } else {
                    callback.onResult(Boolean.valueOf((boolean) true));
                }
            }
        });
    }


    /**
     * Delivers the raw notification params, or null when there is no match or no params. Callers
     * turn the strings into numbers with getIntervalMillis and getDayTimes.
     */
    public void getWidgetNotificationParams(ResultCallback10<RemoteConfig.WidgetNotificationInterval.NotificationParams> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                RemoteConfig.WidgetNotificationInterval interval = AppConfigManager2.this.getWidgetNotificationInterval();
                if (interval != null) {
                    RemoteConfig.WidgetNotificationInterval.NotificationParams params = interval.params;
                    if (params != null) {
                        callback.onResult(params);
                        return;
                    }
                }
                callback.onResult(null);
            }
        });
    }


    /**
     * Uses the static bridge because getWidget is private. The answer is true only when a widget
     * item matched the current user groups.
     */
    public void checkWidget(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.getWidget(AppConfigManager2.this) == null) {
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    callback.onResult(Boolean.valueOf((boolean) false));
                    return;
                }
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(Boolean.valueOf((boolean) true));
            }
        });

    }


    /**
     * Synchronous: false before the configuration is held, when nothing matches, and on vivo
     * devices.
     */
    public boolean hasHwWidgetBh() {
        if (getHwWidgetBh() != null) {
            return true;
        }
        return false;
    }



    /**
     * True only when a wallpaperSettingPage item matched. The page params are not checked here.
     */
    public void checkWallpaperSettingPage(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getWallpaperSettingPage() == null) {
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    );
                    callback.onResult(Boolean.valueOf((boolean) false));
                    return;
                }
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(Boolean.valueOf((boolean) true));
            }
        });
    }


    /**
     * Calling this also stores wallpaperRedpackItem through the getter, which is what lets
     * getRedpackImg return a value afterwards.
     */
    public void checkWallpaperRedpack(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getWallpaperRedpackItem() == null) {
                    callback.onResult(Boolean.valueOf((boolean) false));
                } else {
                    callback.onResult(Boolean.valueOf((boolean) true));
                }
            }
        });
    }


    /**
     * Same presence test for the useOurWallpaper list.
     */
    public void checkUseOurWallpaper(ResultCallback10<Boolean> callback) {
        withConfig(new ResultCallback10<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig remoteConfig) {
                if (AppConfigManager2.this.getUseOurWallpaper() != null) {
                    callback.onResult(Boolean.valueOf((boolean) true));
                } else {
                    callback.onResult(Boolean.valueOf((boolean) false));
                }
            }
        });
    }



    /**
     * Takes the text of the red-pack image string that lies between the last occurrence of one
     * decrypted delimiter (starting one character after it) and the last occurrence of another.
     * For example, last indexes 10 and 20 give characters 11 through 19. An empty image string, a
     * missing delimiter or an end index before the start gives "", because the exception is
     * swallowed.
     */
    public String parseTrailingSegment() {
        String redpackImg = AppConfigManager2.this.getRedpackImg();
        try {
            if (redpackImg.contains(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ))) {
                return redpackImg.substring(redpackImg.lastIndexOf(StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) + 1, redpackImg.lastIndexOf(StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                )));
            }
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * Root object of the parsed JSON. Each field maps one key to a list of candidate items, and
     * each list is narrowed to a single item by pickMatchingItem.
     */
    public static class RemoteConfig {
        @JSONField(name = "hwWidgetBH")
        public List<HwWidgetBh> hwWidgetBH;
        @JSONField(name = "dSplashControl")
        public List<DSplashControl> dSplashControl;
        @JSONField(name = "wallpaperRedpack")
        public List<WallpaperRedpackItem> wallpaperRedpack;
        @JSONField(name = "overlayBall")
        public List<OverlayBall> overlayBall;
        @JSONField(name = "showRemoveButton")
        public List<ShowRemoveButton> showRemoveButton;
        @JSONField(name = "enable")
        public List<EnableItem> enable;
        @JSONField(name = "vivoPullUpFreq")
        public List<VivoPullUpFreq> vivoPullUpFreq;
        @JSONField(name = "wallpaperSettingPage")
        public List<WallpaperSettingPage> wallpaperSettingPage;
        @JSONField(name = "vivoForceWidget")
        public List<VivoForceWidget> vivoForceWidget;
        @JSONField(name = "useOurWallpaper")
        public List<UseOurWallpaper> useOurWallpaper;
        @JSONField(name = "widgetNotificationInterval")
        public List<WidgetNotificationInterval> widgetNotificationInterval;
        @JSONField(name = "widget")
        public List<WidgetItem> widget;

        /**
         * Both params are kept as strings and are not parsed anywhere in this class.
         */
        public static class VivoPullUpFreq extends BaseItem {
            @JSONField(name = "params")
            public PullUpParams params;

            public static class PullUpParams {
                @JSONField(name = "interval")
                public String interval;
                @JSONField(name = "dayTimes")
                public String dayTimes;
            }
        }

        /**
         * Marker items with no params: the check methods look only at whether one matched.
         */
        public static class HwWidgetBh extends BaseItem {}

        public static class VivoForceWidget extends BaseItem {}

        public static class WidgetItem extends BaseItem {}

        public static class OverlayBall extends BaseItem {}

        public static class WallpaperRedpackItem extends BaseItem {
            @JSONField(name = "params")
            public WallpaperRedpackParams params;

            public static class WallpaperRedpackParams {
                @JSONField(name = "redpackImg")
                public String redpackImg;
            }
        }

        public static class WallpaperSettingPage extends BaseItem {
            @JSONField(name = "params")
            public PageParams params;

            public static class PageParams {
                @JSONField(name = "coverImg")
                public String coverImg;
                @JSONField(name = "bgImg")
                public String bgImg;
                @JSONField(name = "jsonUrl")
                public String jsonUrl;
            }
        }

        public static class ShowRemoveButton extends BaseItem {}

        /**
         * Carries the splash counts for the matched user group.
         */
        public static class DSplashControl extends BaseItem {
            @JSONField(name = "params")
            public SplashParams params;

            /**
             * Used by loadDSplashControl to supply defaults when the JSON has no params.
             */
            public SplashParams newSplashParams() {
                return new SplashParams();
            }

            public static class SplashParams {
                /**
                 * Splash counts compared by the isSplashNum helpers below.
                 */
                public static final int SPLASH_NUM_ONE = 1;
                public static final int SPLASH_NUM_TWO = 2;
                public static final int SPLASH_NUM_ZERO = 0;
                public static final String PLAN_A = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                public static final String PLAN_B = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                public static final String PLAN_C = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                public static final String PLAN_D = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                public static final String PLAN_E = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                public static final String PLAN_F = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                /**
                 * Read by getPlan. An empty value there is replaced with a fallback string.
                 */
                @JSONField(name = "plan")
                public String plan;
                @JSONField(name = "interval")
                public long interval;
                /**
                 * Field initializers of 1 survive for any key the JSON omits, because fastjson
                 * sets only the keys that are present on the default-constructed object.
                 */
                @JSONField(name = "appOpen")
                public int appOpen = 1;
                @JSONField(name = "appOpenHotIcon")
                public int appOpenHotIcon = 1;
                @JSONField(name = "appOpenHotBack")
                public int appOpenHotBack = 1;
                @JSONField(name = "uninstall")
                public int uninstall = 1;
                @JSONField(name = "ball")
                public int ball = 1;
                @JSONField(name = "ballHot")
                public int ballHot = 1;
                @JSONField(name = "widget")
                public int widget = 1;
                @JSONField(name = "widgetHot")
                public int widgetHot = 1;
                @JSONField(name = "wallpaperRedpack")
                public int wallpaperRedpack = 1;
                @JSONField(name = "wallpaperRedpackFinish")
                public int wallpaperRedpackFinish = 1;
                @JSONField(name = "notification")
                public int notification = 1;
                @JSONField(name = "notificationHot")
                public int notificationHot = 1;

                public boolean isSplashNumOne(int splashNum) {
                    return 1 == splashNum;
                }

                public boolean isSplashNumZero(int splashNum) {
                    return splashNum == 0;
                }

                public boolean isSplashNumTwo(int splashNum) {
                    return 2 == splashNum;
                }
            }
        }

        public static class WidgetNotificationInterval extends BaseItem {
            @JSONField(name = "params")
            public NotificationParams params;

            public static class NotificationParams {
                @JSONField(name = "addWidgetDayTimes")
                public String addWidgetDayTimes;
                @JSONField(name = "addWidgetInterval")
                public String addWidgetInterval;

                /**
                 * Interval in milliseconds; the configured value is in seconds.
                 */
                public long getIntervalMillis() {
                    // Example: "30" returns 30000. Empty, null or non-numeric text such as "abc"
                    // returns 0. A large value can overflow when multiplied by 1000, since no
                    // bound is checked.
                    if (!TextUtils.isEmpty(addWidgetInterval)) {
                        long parseLong;
                        try {
                            parseLong = Long.parseLong(addWidgetInterval);
                        } catch (Exception e) {
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            return 0L;
                        }
                        return parseLong * 1000L;
                    }
                    return 0L;
                }

                /**
                 * Returns -1 for empty, null or unparseable text. For example, "5" returns 5 and
                 * "x" returns -1. A configured "-1" is indistinguishable from a missing value.
                 */
                public int getDayTimes() {
                    if (!TextUtils.isEmpty(addWidgetDayTimes)) {
                        try {
                            return Integer.parseInt(addWidgetDayTimes);
                        } catch (Exception e) {
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            return -1;
                        }
                    }
                    return -1;
                }
            }
        }

        public static class UseOurWallpaper extends BaseItem {}

        public static class EnableItem extends BaseItem {}

        /**
         * userGroups is the only field pickMatchingItem examines. It is passed unchanged to
         * IdCodec.containsCurrentSuffix.
         */
        public static class BaseItem {
            @JSONField(name = "userGroups")
            public String userGroups;
        }
    }

}
